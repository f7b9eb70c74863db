// Stand-in for com.bytedance.sdk.openadsdk.core.fc.interaction.FcShowState, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.interaction;

public class FcShowState {
    public FcShowState() {}
    public static java.lang.Object confirmed;
    public static java.lang.Object showHandled;
    public static java.lang.Object shown;
}
