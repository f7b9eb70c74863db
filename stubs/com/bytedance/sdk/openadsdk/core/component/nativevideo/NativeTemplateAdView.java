// Stand-in for com.bytedance.sdk.openadsdk.core.component.nativevideo.NativeTemplateAdView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.nativevideo;

public class NativeTemplateAdView extends com.bytedance.sdk.openadsdk.api.model.ad.AdViewItem {
    public NativeTemplateAdView() {}
    public NativeTemplateAdView(android.content.Context a0, java.lang.Object a1, int a2, com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize a3) {}
}
