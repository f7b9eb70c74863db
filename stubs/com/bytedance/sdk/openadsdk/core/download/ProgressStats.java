// Stand-in for com.bytedance.sdk.openadsdk.core.download.ProgressStats, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download;

public class ProgressStats {
    public ProgressStats() {}
    public static org.json.JSONObject getStats(java.lang.String a0) { return null; }
    public static void recordProgress(java.lang.String a0, int a1, int a2) {}
}
