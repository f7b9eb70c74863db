// Stand-in for com.bytedance.sdk.openadsdk.playback.model.VideoSession, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.playback.model;

public class VideoSession {
    public VideoSession() {}
    public VideoSession(long a0, java.lang.String a1, int a2, com.bykv.vk.openvk.component.video.api.model.VideoModel a3, java.lang.Object a4) {}
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 getAdInfo() { return null; }
    public int getPlayState() { return 0; }
    public com.bykv.vk.openvk.component.video.api.model.VideoModel getPlayer() { return null; }
    public java.lang.String getSessionId() { return null; }
    public long getStartTime() { return 0; }
    public static class VideoStats {
        public VideoStats() {}
        public java.lang.Object getBufferCount() { return null; }
        public long getEndTime() { return 0; }
        public java.lang.Object getErrorCode() { return null; }
        public org.json.JSONArray getEvents() { return null; }
        public java.lang.Object getExtraCode() { return null; }
        public java.lang.Object getLoadTime() { return null; }
        public long getPlayDuration() { return 0; }
        public int getPosition() { return 0; }
        public int getProgressValue() { return 0; }
        public java.lang.Object getRetryCount() { return null; }
        public java.lang.String getSlotId() { return null; }
        public int getStatusCode() { return 0; }
        public long getTotalDuration() { return 0; }
        public boolean isFullScreen() { return false; }
        public boolean isReplay() { return false; }
        public boolean isSkipped() { return false; }
    }
}
