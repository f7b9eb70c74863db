// Stand-in for com.bytedance.sdk.openadsdk.core.stats.StatsReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class StatsReporter {
    public StatsReporter() {}
    public static com.bytedance.sdk.openadsdk.core.stats.StatsReporter getInstance() { return null; }
    public void upload(org.json.JSONObject a0) {}
}
