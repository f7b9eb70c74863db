// Stand-in for com.bytedance.sdk.openadsdk.core.click.ClickableAd, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.click;

public class ClickableAd {
    public ClickableAd() {}
    public ClickableAd(android.content.Context a0, java.lang.Object a1, java.lang.String a2, int a3) {}
    public java.lang.Object getComponent(java.lang.Object a0) { return null; }
    public void onClick(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.config.AdEventParams a1) {}
}
