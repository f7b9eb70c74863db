// Stand-in for com.bytedance.sdk.openadsdk.core.event.NativeVideoController, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.event;

public class NativeVideoController {
    public NativeVideoController() {}
    public NativeVideoController(android.content.Context a0, com.bytedance.sdk.openadsdk.core.config.AdInfo a1, int a2, com.bytedance.sdk.openadsdk.nativead.base.model.AdDisplaySize a3, boolean a4) {}
    public com.bytedance.sdk.openadsdk.core.config.AdInfo getAdInfo() { return null; }
    public com.bytedance.sdk.openadsdk.core.live.ad.LiveAdCallback getClickHandler() { return null; }
    public boolean getContext() { return false; }
    public int getImageMode() { return 0; }
    public java.util.Map<java.lang.String, java.lang.Object> getMediaExtra() { return null; }
    public java.lang.Object isAutoPlay() { return null; }
    public void onVideoViewCreated() {}
    public void setAdClickListener(com.bytedance.sdk.openadsdk.callback.open.nativead.click.NativeAdClickListener a0) {}
    public void setAutoPlay(boolean a0) {}
    public void setExposureListener(com.bytedance.sdk.openadsdk.callback.open.nativead.click.ExposureListener a0) {}
    public void setNeedTapToPlay(boolean a0) {}
    public void setVideoViewRef(java.lang.ref.WeakReference<com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView> a0) {}
    public boolean useSlotAutoPlay() { return false; }
}
