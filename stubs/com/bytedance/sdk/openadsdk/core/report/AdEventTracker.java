// Stand-in for com.bytedance.sdk.openadsdk.core.report.AdEventTracker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.report;

public class AdEventTracker {
    public AdEventTracker() {}
    public static java.lang.Object getInstance() { return null; }
}
