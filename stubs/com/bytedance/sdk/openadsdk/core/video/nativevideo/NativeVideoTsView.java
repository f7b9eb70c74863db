// Stand-in for com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class NativeVideoTsView {
    public NativeVideoTsView() {}
    public NativeVideoTsView(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.config.AdInfo a1, boolean a2, boolean a3, java.lang.Object a4, boolean a5, boolean a6) {}
    public void handleAdClick() {}
    public void release() {}
    public java.lang.Object setAdCreativeClickListener(java.lang.Object a0) { return null; }
    public java.lang.Object setControllerStatusCallBack(java.lang.Object a0) { return null; }
    public void setIsAutoPlay(java.lang.Object a0) {}
    public void setIsQuiet(java.lang.Object a0) {}
    public void setVideoAdClickListenerTTNativeAd(java.lang.Object a0) {}
    public void setVideoAdInteractionListener(java.lang.Object a0) {}
    public void setVideoAdLoadListener(java.lang.Object a0) {}
    public void startPlay(long a0, boolean a1, boolean a2) {}
    public interface AdCreativeClickListener {
        public default void onCreativeClick(android.view.View a0, int a1) {}
    }
    public interface ControllerStatusCallback {
        public default void onStatusChanged(boolean a0, long a1, long a2, long a3, boolean a4, boolean a5) {}
    }
}
