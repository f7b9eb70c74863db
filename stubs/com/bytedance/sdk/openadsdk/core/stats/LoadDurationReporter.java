// Stand-in for com.bytedance.sdk.openadsdk.core.stats.LoadDurationReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class LoadDurationReporter {
    public LoadDurationReporter() {}
    public static void reportLoadDuration(com.bytedance.sdk.openadsdk.core.config.AdEntity a0, java.lang.Object a1, long a2) {}
}
