// Stand-in for com.bytedance.sdk.openadsdk.nativead.base.BaseVideoAdView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.nativead.base;

public class BaseVideoAdView {
    public BaseVideoAdView() {}
    public BaseVideoAdView(com.bytedance.sdk.openadsdk.core.event.NativeVideoController a0) {}
    public android.view.View createAdView() { return null; }
    public android.view.View createView(android.content.Context a0) { return null; }
    public void destroy() {}
    public android.graphics.Bitmap getAdLogo() { return null; }
    public java.lang.Object getController() { return null; }
    public double getDuration() { return 0; }
    public java.util.Map<java.lang.String, java.lang.Object> getExtraInfo() { return null; }
    public java.lang.Object getMediationManager() { return null; }
    public com.bytedance.sdk.openadsdk.api.open.video.stats.VideoPlayStatsListener getPlayStatsListener() { return null; }
    public com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState getProcessState() { return null; }
    public int getVideoHeight() { return 0; }
    public int getVideoWidth() { return 0; }
    public boolean isReady() { return false; }
    public void onClick(android.app.Activity a0, android.view.ViewGroup a1, java.util.List<android.view.View> a2, java.util.List<android.view.View> a3, java.util.List<android.view.View> a4, com.bytedance.sdk.openadsdk.callback.open.nativead.click.NativeAdClickListener a5, java.lang.Object a6) {}
    public void onPause() {}
    public void onPlayProgress(long a0, long a1) {}
    public void onProgressUpdate(int a0, int a1) {}
    public void onResume() {}
    public void onVideoPaused() {}
    public void onVideoResumed() {}
    public void onVideoStart() {}
    public void registerViewForInteraction(android.view.ViewGroup a0, java.lang.Object a1, java.util.List<android.view.View> a2, java.util.List<android.view.View> a3, java.util.List<android.view.View> a4, java.lang.Object a5, com.bytedance.sdk.openadsdk.callback.open.nativead.click.NativeAdClickListener a6) {}
    public void setClickListener(com.bytedance.sdk.openadsdk.callback.open.nativead.click.ExposureListener a0) {}
    public void setProgressListener(com.bytedance.sdk.openadsdk.api.open.video.listener.ProgressListener a0) {}
    public void setVideoCallback(com.bytedance.sdk.openadsdk.api.open.video.listener.VideoPlayCallback a0) {}
}
