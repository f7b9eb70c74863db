// Stand-in for com.bytedance.sdk.openadsdk.core.stats.StatsLogger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class StatsLogger {
    public StatsLogger() {}
    public static com.bytedance.sdk.openadsdk.core.stats.StatsLogger getInstance() { return null; }
    public void reportCodedJson(java.lang.String a0, java.lang.String a1, int a2, org.json.JSONObject a3) {}
}
