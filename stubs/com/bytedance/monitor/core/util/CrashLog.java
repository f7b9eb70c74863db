// Stand-in for com.bytedance.monitor.core.util.CrashLog, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.monitor.core.util;

public class CrashLog {
    public CrashLog() {}
    public static void logError(java.lang.Object a0) {}
    public static void logException(java.lang.Throwable a0) {}
}
