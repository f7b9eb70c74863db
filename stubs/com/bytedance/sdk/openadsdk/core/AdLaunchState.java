// Stand-in for com.bytedance.sdk.openadsdk.core.AdLaunchState, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdLaunchState {
    public AdLaunchState() {}
    public static java.lang.Object getHandler() { return null; }
    public static java.lang.Object getMainHandler() { return null; }
    public static void onLaunchFailed() {}
    public static void onLaunchSuccess() {}
    public static boolean forceLaunch;
    public static java.lang.Object initialized;
    public static int launchElapsedTime;
    public static int launchTime;
    public static java.lang.Object launchedFlag;
    public static java.lang.Object nativeLibAvailable;
    public static java.lang.Object sessionReported;
}
