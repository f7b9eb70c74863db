package app.logging.tagged;

import android.util.Log;

/**
 * Static log helpers over android.util.Log, and the tagged loggers.
 */
public class LogManager {
    private static final String DEFAULT_TAG = "app";

    /** A logger handed out by the loggers' owners under this name. */
    public static class TaggedLogger extends app.logging.tagged.TaggedLogger {
        public TaggedLogger(String tag) {
            super(tag);
        }
    }

    public static TaggedLogger getLogger() {
        return new TaggedLogger(DEFAULT_TAG);
    }

    public static void println(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void print(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logStart(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logEnd(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void printThrowable(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(DEFAULT_TAG, getStackTraceString(throwable));
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static String formatThrowable(Throwable throwable) {
        return getStackTraceString(throwable);
    }

    public static String format(Throwable throwable) {
        return getStackTraceString(throwable);
    }

    public static String toStackString(Throwable throwable) {
        return getStackTraceString(throwable);
    }
}
