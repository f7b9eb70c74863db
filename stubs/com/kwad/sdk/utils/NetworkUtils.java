// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.NetworkUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class NetworkUtils {
    public NetworkUtils() { }
    public static android.net.NetworkInfo getActiveNetworkInfo(android.content.Context a0) { return null; }
    public static boolean getNetworkType(android.content.Context a0) { return false; }
    public static boolean isNetworkConnected(java.lang.Object a0) { return false; }
    public static boolean isWifiConnected(java.lang.Object a0) { return false; }
}
