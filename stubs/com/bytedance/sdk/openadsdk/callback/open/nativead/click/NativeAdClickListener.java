// Stand-in for com.bytedance.sdk.openadsdk.callback.open.nativead.click.NativeAdClickListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.callback.open.nativead.click;

public class NativeAdClickListener {
    public NativeAdClickListener() {}
    public NativeAdClickListener(java.lang.Object a0) {}
    public void onAdClick(android.view.View a0, com.bytedance.sdk.openadsdk.nativead.base.click.ClickInfo a1) {}
    public void onAdCreativeClick(android.view.View a0, com.bytedance.sdk.openadsdk.nativead.base.click.ClickInfo a1) {}
    public void onAdShow(com.bytedance.sdk.openadsdk.nativead.base.click.ClickInfo a0) {}
}
