// Stand-in for com.bytedance.sdk.openadsdk.core.video.callback.VideoController, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.callback;

public class VideoController {
    public VideoController() {}
    public boolean canSkipVideo() { return false; }
    public java.util.Map<java.lang.String, java.lang.Object> getExtras() { return null; }
    public int getPlayState() { return 0; }
    public long getPlayedMillis() { return 0; }
    public boolean isEnded() { return false; }
    public boolean isLocked() { return false; }
    public void onClose() {}
    public void onComplete() {}
    public void onPause() {}
    public void onProgress(long a0, long a1) {}
    public void onResume() {}
    public void onStart() {}
}
