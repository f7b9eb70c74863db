// Stand-in for com.bytedance.sdk.openadsdk.core.AdLaunchState, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdLaunchState {
    public AdLaunchState() {}
    public static android.os.Handler getHandler() { return null; }
    public static android.os.Handler getMainHandler() { return null; }
    public static void onLaunchFailed() {}
    public static void onLaunchSuccess() {}
    public static boolean forceLaunch;
    public static final java.util.concurrent.atomic.AtomicBoolean initialized = new java.util.concurrent.atomic.AtomicBoolean();
    public static int launchElapsedTime;
    public static int launchTime;
    public static final java.util.concurrent.atomic.AtomicBoolean launchedFlag = new java.util.concurrent.atomic.AtomicBoolean();
    public static java.lang.Object nativeLibAvailable;
    public static final java.util.concurrent.atomic.AtomicBoolean sessionReported = new java.util.concurrent.atomic.AtomicBoolean();
}
