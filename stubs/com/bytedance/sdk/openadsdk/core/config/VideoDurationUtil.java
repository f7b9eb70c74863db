// Stand-in for com.bytedance.sdk.openadsdk.core.config.VideoDurationUtil, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class VideoDurationUtil {
    public VideoDurationUtil() {}
    public static int getDuration(java.lang.Object a0) { return 0; }
    public static java.lang.Object getDurationRatio(java.lang.Object a0) { return null; }
    public static int getDurationSec(java.lang.Object a0) { return 0; }
    public static java.lang.Object getDurationValue(java.lang.Object a0) { return null; }
    public static java.lang.Object getEndTime(java.lang.Object a0) { return null; }
    public static int getExtraHeight(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return 0; }
    public static int getExtraWidth(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return 0; }
    public static java.lang.Object getFirstFrame(java.lang.Object a0) { return null; }
    public static int getHeight(com.bytedance.sdk.openadsdk.core.config.AdMaterial a0) { return 0; }
    public static java.lang.Object getPlayedRatio(java.lang.Object a0) { return null; }
    public static int getPlayedSeconds(java.lang.Object a0) { return 0; }
    public static java.lang.String getPrimaryTrackingUrl(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return null; }
    public static java.lang.Object getProgress(java.lang.Object a0) { return null; }
    public static java.lang.String getSecondaryTrackingUrl(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return null; }
    public static java.lang.Object getStartTime(java.lang.Object a0) { return null; }
    public static java.lang.Object getTotalLength(java.lang.Object a0) { return null; }
    public static java.lang.Object getVideoHeight(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return null; }
    public static java.lang.String getVideoId(com.bytedance.sdk.openadsdk.core.config.AdMaterial a0) { return null; }
    public static java.lang.Object getVideoLength(java.lang.Object a0) { return null; }
    public static java.lang.Object getVideoSize(java.lang.Object a0) { return null; }
    public static java.lang.String getVideoUrl(com.bytedance.sdk.openadsdk.core.config.AdMaterial a0) { return null; }
    public static java.lang.Object getVideoWidth(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return null; }
    public static int getWidth(com.bytedance.sdk.openadsdk.core.config.AdMaterial a0) { return 0; }
    public static boolean hasDuration(java.lang.Object a0) { return false; }
    public static boolean hasVideoSize(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return false; }
    public static boolean isLive(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return false; }
    public static boolean isSpecialVideo(com.bytedance.sdk.openadsdk.core.config.AdMaterial a0) { return false; }
}
