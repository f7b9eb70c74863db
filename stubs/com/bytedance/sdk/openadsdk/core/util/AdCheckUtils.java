// Stand-in for com.bytedance.sdk.openadsdk.core.util.AdCheckUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class AdCheckUtils {
    public AdCheckUtils() {}
    public static int getClickSlopPercent(java.lang.Object a0) { return 0; }
    public static int getRewardSeconds(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return 0; }
    public static int getSkipSeconds(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return 0; }
    public static boolean isBlockedAd(java.lang.Object a0) { return false; }
    public static boolean isSpecialAd(java.lang.Object a0) { return false; }
    public static boolean isValid(java.lang.Object a0) { return false; }
    public static boolean isValidAd(com.bytedance.sdk.openadsdk.core.config.AdEntity a0) { return false; }
    public static boolean shouldUseFallback(java.lang.Object a0) { return false; }
}
