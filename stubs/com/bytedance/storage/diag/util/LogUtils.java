// Stand-in for com.bytedance.storage.diag.util.LogUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.storage.diag.util;

public class LogUtils {
    public LogUtils() {}
    public static void logError(java.lang.Throwable a0) {}
}
