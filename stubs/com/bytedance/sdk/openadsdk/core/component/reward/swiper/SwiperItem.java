// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.swiper.SwiperItem, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.swiper;

public class SwiperItem extends com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawItemHolder {
    public SwiperItem() {}
    public SwiperItem(boolean a0, java.lang.Object a1, java.lang.Object a2, boolean a3, boolean a4) {}
    public java.lang.Object getAdInfo() { return null; }
    public void setResult(java.lang.Object a0) {}
}
