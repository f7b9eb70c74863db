// Stand-in for com.bytedance.sdk.component.utils.LogUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class LogUtils {
    public LogUtils() {}
    public static void d(java.lang.String a0) {}
    public static java.lang.Object d(java.lang.String a0, java.lang.String a1) { return null; }
    public static java.lang.Object debug(java.lang.String a0, java.lang.Object a1) { return null; }
    public static java.lang.Object debug(java.lang.String a0, java.lang.String a1, java.lang.Object a2) { return null; }
    public static java.lang.Object debugFormat(java.lang.String a0, java.lang.String a1, java.lang.Boolean a2) { return null; }
    public static java.lang.Object e(java.lang.Object a0) { return null; }
    public static java.lang.Object e(java.lang.String a0, java.lang.Object a1) { return null; }
    public static void e(java.lang.String a0, java.lang.String a1, java.lang.Object a2) {}
    public static void enable() {}
    public static java.lang.Object error(java.lang.Object a0) { return null; }
    public static java.lang.Object error(java.lang.String a0, java.lang.Object a1) { return null; }
    public static java.lang.Object error(java.lang.String a0, java.lang.String a1, java.lang.Object a2) { return null; }
    public static java.lang.Object errorWithCause(java.lang.String a0, java.lang.String a1, java.lang.Exception a2) { return null; }
    public static void exception(java.lang.Exception a0) {}
    public static void exception(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {}
    public static java.lang.Object getVersion() { return null; }
    public static java.lang.Object i(java.lang.String a0, java.lang.String a1) { return null; }
    public static java.lang.Object info(java.lang.String a0, java.lang.String a1) { return null; }
    public static boolean isDebug() { return false; }
    public static boolean isDebugEnabled() { return false; }
    public static boolean isEnabled() { return false; }
    public static boolean isLoggingEnabled() { return false; }
    public static boolean isVerboseEnabled() { return false; }
    public static void log(java.lang.Object a0) {}
    public static java.lang.Object log(java.lang.String a0, java.lang.String a1) { return null; }
    public static java.lang.Object log(java.lang.String a0, java.lang.String a1, java.lang.Object a2) { return null; }
    public static void logError(java.lang.Object a0) {}
    public static void logError(java.lang.String a0, java.lang.Object a1) {}
    public static java.lang.Object logError(java.lang.String a0, java.lang.String a1, java.lang.Object a2) { return null; }
    public static void logException(java.lang.Object a0) {}
    public static void logException(java.lang.String a0, java.lang.Exception a1) {}
    public static java.lang.Object logException(java.lang.String a0, java.lang.String a1, java.lang.Object a2) { return null; }
    public static java.lang.Object logInfo(java.lang.String a0, java.lang.String a1) { return null; }
    public static void logInfo(java.lang.String a0, boolean a1, java.lang.String a2) {}
    public static void logMessage(java.lang.String a0) {}
    public static java.lang.Object logMessage(java.lang.String a0, java.lang.String a1) { return null; }
    public static void logTagged(java.lang.String a0, java.lang.String a1) {}
    public static void logThrowable(java.lang.Object a0) {}
    public static void logThrowable(java.lang.String a0, java.lang.Exception a1) {}
    public static java.lang.Object logThrowable(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) { return null; }
    public static void logWarn(java.lang.String a0) {}
    public static java.lang.Object logWarn(java.lang.String a0, java.lang.String a1) { return null; }
    public static void logWarning(java.lang.String a0, java.lang.String a1) {}
    public static void logWithTag(java.lang.String a0, java.lang.String a1) {}
    public static void printError(java.lang.Object a0) {}
    public static void printException(java.lang.Object a0) {}
    public static void printStack(java.lang.Object a0) {}
    public static void printStackTrace(java.lang.Object a0) {}
    public static void printThrowable(java.lang.Exception a0) {}
    public static void setPrinter(com.bytedance.sdk.openadsdk.core.log.AlogLogPrinter a0) {}
    public static void verbose(java.lang.String a0, java.lang.String a1, java.lang.Throwable a2) {}
    public static void w(java.lang.String a0, java.lang.Object a1) {}
    public static void w(java.lang.String a0, java.lang.String a1, java.lang.Object a2) {}
    public static void warn(java.lang.String a0, java.lang.String a1) {}
    public static void warn(java.lang.String a0, java.lang.String a1, java.lang.String a2) {}
}
