// Stand-in for com.bytedance.sdk.openadsdk.core.interaction.click.strategy.InteractionHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.interaction.click.strategy;

public class InteractionHandler {
    public InteractionHandler() {}
    public boolean applyHandlerState(boolean a0) { return false; }
    public void bindHandler(com.bytedance.sdk.openadsdk.core.interaction.click.strategy.BaseInteractionStrategy a0, com.bytedance.sdk.openadsdk.core.config.AdInfo a1) {}
    public java.lang.Object handleClick(com.bytedance.sdk.openadsdk.core.config.AdPayload a0, java.lang.String a1, java.lang.String a2, java.lang.Object a3) { return null; }
}
