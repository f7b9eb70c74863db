// Stand-in for com.bytedance.sdk.openadsdk.core.event.AdEventTracker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.event;

public class AdEventTracker {
    public AdEventTracker() {}
    public void track(com.bytedance.sdk.openadsdk.core.config.AdEventParams a0) {}
    public void track(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.config.AdEventParams a1) {}
}
