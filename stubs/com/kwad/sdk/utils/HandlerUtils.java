// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.HandlerUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class HandlerUtils {
    public HandlerUtils() { }
    public static void closeQuietly(java.nio.channels.SocketChannel a0) { }
    public static void postDelayed(java.lang.Runnable a0, java.lang.Object a1, long a2) { }
    public static void postOnUiThread(java.lang.Object a0) { }
    public static void removeCallbacks(java.lang.Runnable a0) { }
    public static void removeOnUiThread(java.lang.Runnable a0) { }
    public static void removeRunnable(java.lang.Runnable a0) { }
    public static void runOnUiThread(java.lang.Object a0) { }
    public static void runOnUiThreadDelay(java.lang.Object a0, long a1) { }
    public static void runOnUiThreadDelay(java.lang.Object a0, java.lang.Object a1, long a2) { }
    public static java.lang.Object throwableToString(java.lang.Exception a0) { return null; }
    public static void vibrate(android.content.Context a0, android.os.Vibrator a1) { }
}
