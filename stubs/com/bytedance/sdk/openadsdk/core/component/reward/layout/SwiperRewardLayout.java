// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.layout.SwiperRewardLayout, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class SwiperRewardLayout extends com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout {
    public SwiperRewardLayout() {}
    public SwiperRewardLayout(boolean a0, com.bytedance.sdk.openadsdk.core.config.SystemInfo a1, boolean a2) {}
    public int getCurrentIndex() { return 0; }
    public void pauseVideo() {}
    public void refreshVideo() {}
    public void resumeVideo() {}
    public void setPages(java.util.List<com.bytedance.sdk.openadsdk.core.component.reward.swiper.SwiperItem> a0) {}
    public void setScales(float[] a0) {}
    public void syncVideo() {}
}
