// Stand-in for com.bytedance.sdk.openadsdk.core.event.interaction.state.InteractionState, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.event.interaction.state;

public class InteractionState {
    public InteractionState() {}
    public static java.lang.Object interacted;
}
