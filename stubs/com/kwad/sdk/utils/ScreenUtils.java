// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ScreenUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ScreenUtils {
    public ScreenUtils() { }
    public static boolean getDensity(android.content.Context a0) { return false; }
    public static boolean getDensityDpi(android.content.Context a0) { return false; }
    public static boolean getScreenHeight(android.content.Context a0) { return false; }
    public static boolean getScreenWidth(android.content.Context a0) { return false; }
    public static java.lang.String getVersionName(android.content.Context a0) { return null; }
}
