// Stand-in for com.bytedance.sdk.openadsdk.core.AdLoadResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdLoadResult {
    public AdLoadResult() {}
    public static com.bytedance.sdk.openadsdk.core.AdLoadResult of(java.lang.String a0) { return null; }
    public long getInterval() { return 0; }
    public void log(java.lang.String a0) {}
    public void logValue(java.lang.String a0, long a1) {}
    public org.json.JSONObject toJson(long a0) { return null; }
}
