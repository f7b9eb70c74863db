// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdInfo extends com.bytedance.sdk.openadsdk.core.config.AdMaterial {
    public AdInfo() {}
    public static boolean isPlayStatsEnabled(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return false; }
    public static boolean isVideoAd(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return false; }
    public java.lang.Object getAdConfig() { return null; }
    public java.lang.CharSequence getAdKey() { return null; }
    public java.lang.String getAdObjectId() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.AdPayloadConfig getAdPayloadConfig() { return null; }
    public AppInfo getAppInfo() { return null; }
    public int getBackupMode() { return 0; }
    public int getCountdownType() { return 0; }
    public org.json.JSONObject getCreativeExt() { return null; }
    public java.lang.Object getCreativeId() { return null; }
    public java.lang.Object getCreativeInfo() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.DisplayConfig getDisplayConfig() { return null; }
    public java.lang.Object getExtraTag() { return null; }
    public java.util.List getImages() { return null; }
    public java.lang.Object getLandingPageInfo() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.LiveExtraInfo getLiveExtraInfo() { return null; }
    public java.lang.Object getLiveInfo() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.LiveOpenConfig getLiveOpenConfig() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.LiveRoomInfo getLiveRoomInfo() { return null; }
    public java.lang.CharSequence getLiveSchema() { return null; }
    public int getLiveStatus() { return 0; }
    public java.lang.String getLogExtra() { return null; }
    public java.lang.Object getLogId() { return null; }
    public java.lang.Object getLogTag() { return null; }
    public java.lang.String getOpenSchema() { return null; }
    public int getPlayMode() { return 0; }
    public int getPreloadType() { return 0; }
    public float getRatio() { return 0; }
    public org.json.JSONObject getRawJson() { return null; }
    public java.lang.Object getReportValue() { return null; }
    public java.lang.String getRequestId() { return null; }
    public java.lang.String getRoomId() { return null; }
    public java.lang.Object getSequence() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.SystemInfo getSystemInfo() { return null; }
    public java.lang.String getTarget() { return null; }
    public java.lang.String getUniqueId() { return null; }
    public boolean isInvalid() { return false; }
    public void setMergedId(java.lang.String a0) {}
    public void setMergedJson(java.lang.String a0) {}
    public org.json.JSONObject toJson() { return null; }
    public int getDisplayType() { return 0; }
    public static class AppInfo {
        public java.lang.String getId() { return null; }
        public java.lang.String getName() { return null; }
        public java.lang.String getKey() { return null; }
    }
    public PlayInfo getPlayInfo() { return null; }
    public static class PlayInfo { public int getState() { return 0; } }
}
