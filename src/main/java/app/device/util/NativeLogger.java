package app.device.util;

import android.util.Log;

import app.adapt.logging.level.LogSession;

/** The ad layer's log: each level under the several names its callers use, recorded by the app's log session. */
public final class NativeLogger {
    private NativeLogger() {
    }

    private static void log(int level, String tag, String msg) {
        LogSession.getInstance().il1iIiIL1(level, tag, String.valueOf(msg), null);
    }

    public static void d(String tag, String msg) { log(Log.DEBUG, tag, msg); }
    public static void debug(String tag, String msg) { d(tag, msg); }
    public static void logDebug(String tag, String msg) { d(tag, msg); }
    public static void i(String tag, String msg) { log(Log.INFO, tag, msg); }
    public static void info(String tag, String msg) { i(tag, msg); }
    public static void log(String tag, String msg) { i(tag, msg); }
    public static void logInfo(String tag, String msg) { i(tag, msg); }
    public static void w(String tag, String msg) { log(Log.WARN, tag, msg); }
    public static void warn(String tag, String msg) { w(tag, msg); }
    public static void logWarn(String tag, String msg) { w(tag, msg); }
    public static void logWarning(String tag, String msg) { w(tag, msg); }
    public static void error(String tag, String msg) { log(Log.ERROR, tag, msg); }
    public static void logError(String tag, String msg) { error(tag, msg); }
}
