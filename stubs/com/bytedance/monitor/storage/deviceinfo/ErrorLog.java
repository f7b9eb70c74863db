// Stand-in for com.bytedance.monitor.storage.deviceinfo.ErrorLog, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.monitor.storage.deviceinfo;

public class ErrorLog {
    public ErrorLog() {}
    public static void logError(java.lang.Exception a0) {}
}
