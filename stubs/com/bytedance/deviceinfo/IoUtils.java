// Stand-in for com.bytedance.deviceinfo.IoUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.deviceinfo;

public class IoUtils {
    public IoUtils() {}
    public static void closeQuietly(java.io.BufferedReader a0) {}
}
