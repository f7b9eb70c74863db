// Stand-in for com.bytedance.sdk.openadsdk.core.action.ClickableAd, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.action;

public class ClickableAd {
    public ClickableAd() {}
    public ClickableAd(boolean a0, com.bytedance.sdk.openadsdk.core.config.SystemInfo a1, java.lang.Object a2, int a3) {}
    public <T> T getComponent(java.lang.Class<T> a0) { return null; }
    public void onClick(android.view.View a0, com.bytedance.sdk.openadsdk.core.config.AdEventParams a1) {}
}
