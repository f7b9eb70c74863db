// Stand-in for com.bytedance.sdk.openadsdk.api.open.video.listener.VideoPlayCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.open.video.listener;

public class VideoPlayCallback {
    public VideoPlayCallback() {}
    public void onPause(java.lang.Object a0) {}
    public void onPlayProgress(long a0, long a1) {}
    public void onProgressUpdate(int a0, int a1) {}
    public void onResume(java.lang.Object a0) {}
    public void onVideoPaused(java.lang.Object a0) {}
    public void onVideoResumed(java.lang.Object a0) {}
    public void onVideoStart(java.lang.Object a0) {}
}
