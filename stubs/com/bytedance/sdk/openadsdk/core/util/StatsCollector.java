// Stand-in for com.bytedance.sdk.openadsdk.core.util.StatsCollector, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class StatsCollector {
    public StatsCollector() {}
    public static com.bytedance.sdk.openadsdk.core.util.StatsCollector getInstance() { return null; }
    public void beginRecord(java.lang.String a0) {}
    public void countSingleActive() {}
    public void endRecord(java.lang.String a0) {}
}
