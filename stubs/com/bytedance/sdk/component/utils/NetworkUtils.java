// Stand-in for com.bytedance.sdk.component.utils.NetworkUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class NetworkUtils {
    public NetworkUtils() {}
    public static int getConnectionType(android.content.Context a0) { return 0; }
    public static java.lang.Object getNetworkState(android.content.Context a0) { return null; }
    public static int getNetworkType(android.content.Context a0) { return 0; }
    public static java.lang.String getNetworkTypeName(android.content.Context a0) { return null; }
    public static boolean is4G(android.content.Context a0) { return false; }
    public static boolean is5G(android.content.Context a0) { return false; }
    public static boolean isEthernet(java.lang.Object a0) { return false; }
    public static boolean isHttpUrl(java.lang.String a0) { return false; }
    public static boolean isMobileNetwork(java.lang.Object a0) { return false; }
    public static boolean isNetworkAvailable(android.content.Context a0) { return false; }
    public static boolean isValidUrl(java.lang.String a0) { return false; }
    public static boolean isWifi(android.content.Context a0) { return false; }
    public static boolean isWifiConnected(android.content.Context a0) { return false; }
}
