// Stand-in for com.bykv.vk.openvk.component.video.api.model.MediaInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.model;

public class MediaInfo {
    public MediaInfo() {}
    public double getBitrate() { return 0; }
    public int getDuration() { return 0; }
    public java.lang.String getFileHash() { return null; }
    public long getFileSize() { return 0; }
    public int getLoopCount() { return 0; }
    public java.lang.String getVideoUrl() { return null; }
    public void setBitrate(double a0) {}
    public void setDuration(double a0) {}
    public void setFileHash(java.lang.String a0) {}
    public void setFileSize(long a0) {}
    public void setLoopCount(int a0) {}
    public void setOffset(long a0) {}
    public void setVideoType(int a0) {}
    public void setVideoUrl(java.lang.String a0) {}
    public java.lang.Object toJson() { return null; }
}
