// Stand-in for com.bytedance.sdk.openadsdk.core.monitor.StatsLogger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.monitor;

public class StatsLogger {
    public StatsLogger() {}
    public static com.bytedance.sdk.openadsdk.core.monitor.StatsLogger getInstance() { return null; }
    public void logEvent(java.lang.String a0, org.json.JSONObject a1, java.lang.Object a2) {}
}
