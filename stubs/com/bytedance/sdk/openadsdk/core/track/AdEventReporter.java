// Stand-in for com.bytedance.sdk.openadsdk.core.track.AdEventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.track;

public class AdEventReporter {
    public AdEventReporter() {}
    public static com.bytedance.sdk.openadsdk.core.track.AdEventReporter getInstance() { return null; }
    public void reportDuration(long a0, long a1, int a2) {}
}
