// Stand-in for com.bytedance.sdk.openadsdk.core.live.check.LiveCheckRegistry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.check;

public class LiveCheckRegistry {
    public LiveCheckRegistry() {}
    public static boolean isAllowed(java.lang.String a0) { return false; }
    public static void onFinish(java.lang.String a0) {}
    public static void onRejected(java.lang.String a0) {}
    public static void onStart(java.lang.String a0) {}
}
