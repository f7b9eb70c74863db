// Stand-in for com.bytedance.sdk.openadsdk.core.interaction.manager.handler.InteractionHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.interaction.manager.handler;

public class InteractionHandler {
    public InteractionHandler() {}
}
