// Stand-in for com.bytedance.sdk.openadsdk.core.report.AdEventTracker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.report;

public class AdEventTracker {
    public AdEventTracker() {}
    public static com.bytedance.sdk.openadsdk.core.report.AdEventTracker getInstance() { return null; }
    public void reportAsync(com.bytedance.sdk.openadsdk.core.config.AdInfo a0, java.lang.String a1, boolean a2) {}
}
