// Stand-in for com.bykv.vk.openvk.component.video.api.model.VideoInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoInfo {
    public VideoInfo() {}
    public java.lang.Object getCoverUrl() { return null; }
    public java.lang.Object getDefinition() { return null; }
    public int getDuration() { return 0; }
    public org.json.JSONObject getExtras() { return null; }
    public long getFileSize() { return 0; }
    public java.lang.Object getFormat() { return null; }
    public java.lang.Object getPrimaryValue() { return null; }
    public int getRate() { return 0; }
    public java.lang.String getResolution() { return null; }
    public java.lang.Object getSecondaryValue() { return null; }
    public java.lang.Object getSize() { return null; }
    public java.lang.Object getTertiaryValue() { return null; }
    public java.lang.String getUrl() { return null; }
    public java.lang.String getVideoUrl() { return null; }
    public void setCoverUrl(java.lang.String a0) {}
    public void setDuration(double a0) {}
    public void setResolution(java.lang.String a0) {}
    public void setVideoUrl(java.lang.String a0) {}
}
