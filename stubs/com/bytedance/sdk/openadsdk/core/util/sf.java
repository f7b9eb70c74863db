// Stand-in for com.bytedance.sdk.openadsdk.core.util.sf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class sf {
    public sf() {}
    public static java.lang.Object cy(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0) { return null; }
    public static void ei(com.bytedance.sdk.openadsdk.core.component.splash.TsView a0) {}
    public static int m(android.content.Context a0, float a1) { return (int) (a1 * a0.getResources().getDisplayMetrics().density + 0.5f); }
    public static int qv(android.content.Context a0, float a1) { return 0; }
    public static void vf(com.bytedance.sdk.component.p.m a0) {}
    public static void vf(com.bytedance.sdk.component.widget.SSWebView a0, float a1) {}
}
