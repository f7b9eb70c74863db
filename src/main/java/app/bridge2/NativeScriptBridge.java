package app.bridge2;

import android.support.util.j89QGnao;

import network.logging.HttpLogger;

/**
 * Log sink for HttpLogger. Its log method has no Java body and is implemented natively.
 */
public final class NativeScriptBridge implements HttpLogger.LogSink {
    static {
        // Runs once when the class is initialized, before any member is used.
        j89QGnao.classesInit0(25);
    }

    @Override public native void log(String m);
}
