// Stand-in for com.bytedance.sdk.openadsdk.core.AdStatsCollector, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdStatsCollector {
    public AdStatsCollector() {}
    public static com.bytedance.sdk.openadsdk.core.AdStatsCollector getInstance() { return null; }
    public java.util.Map<java.lang.String, java.lang.String> getCrashTags() { return null; }
    public void record(java.lang.String a0) {}
}
