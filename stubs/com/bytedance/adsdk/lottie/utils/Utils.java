// Stand-in for com.bytedance.adsdk.lottie.utils.Utils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie.utils;

public class Utils {
    public Utils() {}
    public static float dpScale() { return 0; }
    public static boolean isAtLeastVersion(int a0, int a1, int a2, int a3, int a4, int a5) { return false; }
}
