package app.device.util;

import android.util.Log;

/** The ad layer's log: each level under the several names its callers use. */
public final class NativeLogger {
    private NativeLogger() {
    }

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void debug(String tag, String msg) { d(tag, msg); }
    public static void logDebug(String tag, String msg) { d(tag, msg); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void info(String tag, String msg) { i(tag, msg); }
    public static void log(String tag, String msg) { i(tag, msg); }
    public static void logInfo(String tag, String msg) { i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void warn(String tag, String msg) { w(tag, msg); }
    public static void logWarn(String tag, String msg) { w(tag, msg); }
    public static void logWarning(String tag, String msg) { w(tag, msg); }
    public static void error(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void logError(String tag, String msg) { error(tag, msg); }
}
