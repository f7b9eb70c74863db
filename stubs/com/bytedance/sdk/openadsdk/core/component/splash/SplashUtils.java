// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.SplashUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash;

public class SplashUtils {
    public SplashUtils() {}
    public static int getSplashType(com.bytedance.sdk.openadsdk.core.config.SplashAdWrapper a0) { return 0; }
    public static boolean isSplashResponse(com.bytedance.sdk.openadsdk.core.config.AdResponse a0) { return false; }
    public static void markUsed(com.bytedance.sdk.openadsdk.core.config.AdResponse a0) {}
    public static java.lang.Object reportSplashEvent(long a0, boolean a1, boolean a2, java.lang.Object a3, long a4, java.lang.String a5) { return null; }
}
