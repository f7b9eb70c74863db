package app.device.util;

import android.os.Handler;
import android.os.Looper;

/** Runs code on the main thread. */
public final class MainThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    static Handler handler() {
        return handler;
    }
}
