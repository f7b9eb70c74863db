// Stand-in for com.bytedance.sdk.openadsdk.core.ym, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class ym {
    public ym() {}
    public static void vf(com.bytedance.sdk.component.widget.SSWebView a0) {}
    public static void vf(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0, com.bytedance.sdk.component.widget.SSWebView a1) {}
}
