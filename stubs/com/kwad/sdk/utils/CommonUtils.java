// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.CommonUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class CommonUtils {
    public CommonUtils() { }
    public static void cancelVibrate(android.content.Context a0, android.os.Vibrator a1) { }
    public static void runOnUiThreadDelay(java.lang.Object a0, java.lang.Object a1, int a2) { }
    public static void vibrate(android.content.Context a0, android.os.Vibrator a1) { }
}
