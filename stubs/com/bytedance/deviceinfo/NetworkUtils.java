// Stand-in for com.bytedance.deviceinfo.NetworkUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.deviceinfo;

public class NetworkUtils {
    public NetworkUtils() {}
    public static java.lang.Object getNetworkTypeName(android.content.Context a0) { return null; }
}
