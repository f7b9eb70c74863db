// Stand-in for com.bytedance.sdk.component.utils.Logger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class Logger {
    public Logger() {}
    public static void debug(java.lang.String a0, java.lang.String a1) {}
    public static void e(java.lang.String a0, java.lang.String a1) {}
    public static void e(java.lang.String a0, java.lang.String a1, java.lang.Exception a2) {}
    public static void error(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {}
    public static void logError(java.lang.Exception a0) {}
    public static void logException(org.json.JSONException a0) {}
    public static void logThrowable(java.lang.Object a0) {}
    public static void warn(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {}
}
