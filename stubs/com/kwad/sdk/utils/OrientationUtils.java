// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.OrientationUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class OrientationUtils {
    public OrientationUtils() { }
    public static boolean isLandscape() { return false; }
    public static boolean isOrientationPortrait() { return false; }
    public static boolean isOrientationSupported() { return false; }
    public static boolean isPortrait() { return false; }
}
