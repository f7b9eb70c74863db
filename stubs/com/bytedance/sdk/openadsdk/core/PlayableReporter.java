// Stand-in for com.bytedance.sdk.openadsdk.core.PlayableReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class PlayableReporter {
    public PlayableReporter() {}
    public static void sendPlayableEvent(java.lang.Object a0, java.lang.String a1) {}
}
