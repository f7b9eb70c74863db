// Stand-in for com.bykv.vk.openvk.component.video.api.model.VideoModel, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoModel extends com.bykv.vk.openvk.component.video.api.model.VideoInfo {
    public VideoModel() {}
    public double getBitrate() { return 0; }
    public java.lang.String getCacheDir() { return null; }
    public int getCodecType() { return 0; }
    public com.bykv.vk.openvk.component.video.api.model.VideoModel getCurrentProgress() { return null; }
    public int[] getDimensions() { return null; }
    public java.lang.Object getExactSize() { return null; }
    public java.lang.Object getExtra(java.lang.String a0) { return null; }
    public java.lang.String getFileHash() { return null; }
    public java.lang.String getFileName() { return null; }
    public int getHeight() { return 0; }
    public java.lang.String getKey() { return null; }
    public java.lang.Object getModelTag() { return null; }
    public PlayConfig getPlayConfig() { return null; }
    public int getPlayMode() { return 0; }
    public int getPlayerType() { return 0; }
    public java.lang.Object getPosition() { return null; }
    public int getPreloadMode() { return 0; }
    public int getPreloadSize() { return 0; }
    public com.bykv.vk.openvk.component.video.api.model.VideoInfo getPrimaryInfo() { return null; }
    public float getRatio() { return 0; }
    public com.bykv.vk.openvk.component.video.api.model.VideoModel getRemainingSeconds() { return null; }
    public org.json.JSONObject getReportInfo() { return null; }
    public int getScene() { return 0; }
    public int getScreenType() { return 0; }
    public com.bykv.vk.openvk.component.video.api.model.VideoInfo getSecondaryInfo() { return null; }
    public java.lang.String getSecondaryUrl() { return null; }
    public java.lang.Object getSource() { return null; }
    public java.lang.Object getTag(java.lang.String a0) { return null; }
    public long getTotalSize() { return 0; }
    public java.lang.Object getVideoDuration() { return null; }
    public java.lang.String getVideoId() { return null; }
    public java.lang.String getVideoKey() { return null; }
    public com.bykv.vk.openvk.component.video.api.model.VideoMeta getVideoMeta() { return null; }
    public int getVideoSize() { return 0; }
    public int getVideoType() { return 0; }
    public int getWidth() { return 0; }
    public boolean hasSecondaryInfo() { return false; }
    public com.bykv.vk.openvk.component.video.api.model.VideoModel isCustomPlayerEnded() { return null; }
    public boolean isPlayable() { return false; }
    public com.bykv.vk.openvk.component.video.api.model.VideoModel isPlayerPaused() { return null; }
    public java.lang.Object isPlayerPlaying() { return null; }
    public boolean isPreloadAll() { return false; }
    public java.lang.Object setBaseTime(long a0) { return null; }
    public void setBitrate(double a0) {}
    public void setCodecType(int a0) {}
    public void setConnectTimeout(int a0) {}
    public void setExtra(java.lang.String a0, java.util.Map<java.lang.String,java.lang.Object> a1) {}
    public void setFileHash(java.lang.String a0) {}
    public void setFileName(java.lang.String a0) {}
    public void setFileSize(long a0) {}
    public void setHeight(int a0) {}
    public void setLoadType(int a0) {}
    public void setPlayMode(int a0) {}
    public void setPreloadSize(int a0) {}
    public void setRatio(float a0) {}
    public void setReadTimeout(int a0) {}
    public void setSecondaryUrl(java.lang.String a0) {}
    public void setUrl(java.lang.String a0) {}
    public void setVideoId(java.lang.String a0) {}
    public void setVideoType(int a0) {}
    public void setWidth(int a0) {}
    public void setWriteTimeout(int a0) {}
    public java.lang.Object toJson() { return null; }
    public boolean useExactSize() { return false; }
    public void setPreloadFlag(int a0) {}
    public static class PlayConfig { public int getType() { return 0; } }
}
