// Stand-in for com.bytedance.sdk.openadsdk.core.stats.LiveEventMonitor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class LiveEventMonitor {
    public LiveEventMonitor() {}
    public static com.bytedance.sdk.openadsdk.core.stats.LiveEventMonitor getInstance() { return null; }
    public void report(java.lang.String a0, org.json.JSONObject a1, java.lang.Object a2) {}
    public void reportCheckResult(com.bytedance.sdk.openadsdk.core.config.AdInfo a0, long a1, boolean a2, boolean a3) {}
    public void reportOpen(org.json.JSONObject a0) {}
    public void setLiveLoaded(boolean a0) {}
}
