/*
 * Tagged logger that formats messages with String.format and writes them to logcat only when
 * AppContext reports a debuggable build, so nothing is logged before AppContext.init has set that
 * flag. DEFAULT is the shared instance the other classes here log through; handler holds a LogSink
 * that defaults to a no-op implementation.
 */
package app.core2;

import android.util.Log;

import app.base.text.codec.decode.ByteArrayStringDecoder;

import com.codec.text.decode.StringDecoder;

public class Logger2 {

    public static LogSink handler = new NoopLogSink();

    public static final Logger2 DEFAULT = new Logger2(StringDecoder.decode(new byte[0], 233));
    public final String tag;

    static {
        ByteArrayStringDecoder.decode(new byte[0], 231);
        ByteArrayStringDecoder.decode(new byte[0], 157);
    }

    public Logger2(String tag) {
        this.tag = tag;
    }

    public static boolean isDebug() {
        return AppContext.debuggable;
    }

    // Replaces Throwable arguments with their stack traces before formatting.
    public static String format(String format, Object... objects) {
        // A null argument array returns the format string without formatting it.
        if (objects == null) {
            return format;
        }
        // The caller's array is changed in place, so each Throwable slot is left holding its
        // stack-trace text.
        for (int i = 0; i < objects.length; i++) {
            if (objects[i] instanceof Throwable) {
                Throwable thr = (Throwable) objects[i];
                objects[i] = Log.getStackTraceString(thr);
            }
        }
        return String.format(format, objects);
    }

    public interface LogSink {

    }

    public static class NoopLogSink implements LogSink {
    }

    public void error(String format, Object... objects) {
        if (isDebug()) {
            Log.e(tag, format(format, objects));
        }
    }

    public void warn(String format, Object... objects) {
        if (isDebug()) {
            Log.w(tag, format(format, objects));
        }
    }

    public void debug(String format, Object... objects) {
        if (isDebug()) {
            Log.d(tag, format(format, objects));
        }
    }
}
