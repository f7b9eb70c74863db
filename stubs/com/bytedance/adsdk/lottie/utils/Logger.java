// Stand-in for com.bytedance.adsdk.lottie.utils.Logger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie.utils;

public class Logger {
    public Logger() {}
    public static void warning(java.lang.String a0) {}
}
