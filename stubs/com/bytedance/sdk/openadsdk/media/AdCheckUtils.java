// Stand-in for com.bytedance.sdk.openadsdk.media.AdCheckUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.media;

public class AdCheckUtils {
    public AdCheckUtils() {}
    public static boolean canPlayDirectly(java.lang.Object a0) { return false; }
    public static boolean isCustomAd(com.bytedance.sdk.openadsdk.core.config.AdMaterial a0) { return false; }
    public static java.lang.Object isFeedbackEnabled(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return null; }
    public static boolean isValidVideo(java.lang.Object a0) { return false; }
    public static boolean shouldIgnoreDuration(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return false; }
}
