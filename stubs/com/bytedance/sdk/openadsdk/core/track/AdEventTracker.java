// Stand-in for com.bytedance.sdk.openadsdk.core.track.AdEventTracker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.track;

public class AdEventTracker {
    public AdEventTracker() {}
    public void onClick(android.view.View a0, com.bytedance.sdk.openadsdk.core.config.AdEventParams a1) {}
}
