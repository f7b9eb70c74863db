// Stand-in for com.bytedance.sdk.openadsdk.core.config.SystemInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class SystemInfo extends com.bytedance.sdk.openadsdk.core.config.AdInfo {
    public SystemInfo() {}
    public java.lang.Object canClose() { return null; }
    public java.lang.String getAppKey() { return null; }
    public java.lang.String getAppSecret() { return null; }
    public int getDisplayMode() { return 0; }
    public int getEndCardMode() { return 0; }
    public java.lang.Object getExtraAdsJson() { return null; }
    public java.lang.String getExtraJson() { return null; }
    public java.lang.Object getLayoutStyle() { return null; }
    public int getRewardPercent() { return 0; }
    public int getSkipPercent() { return 0; }
    public com.bytedance.sdk.openadsdk.core.ugeno.video.UGenoVideoInfo getUGenoVideoInfo() { return null; }
    public java.lang.Object getUserId() { return null; }
    public boolean isDislikeEnabled() { return false; }
    public java.lang.Object isMuteVisible() { return null; }
    public void setProgress(int a0) {}
}
