// Stand-in for com.bytedance.sdk.openadsdk.core.stats.LoadEventTracker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class LoadEventTracker {
    public LoadEventTracker() {}
    public static void trackLoad(java.lang.Object a0, int a1, long a2) {}
}
