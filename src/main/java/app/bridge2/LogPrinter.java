package app.bridge2;

import android.support.util.j89QGnao;
import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Log sink for HttpLoggingInterceptor: writes each line to the system log.
 */
public final class LogPrinter implements HttpLoggingInterceptor.Logger {
    static {
        // Runs once when the class is initialized, before any member is used.
        j89QGnao.classesInit0(25);
    }

    @Override public void log(String m) {
        Log.d("HttpLogger", m);
    }
}
