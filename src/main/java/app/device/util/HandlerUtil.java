package app.device.util;

/** Delayed work on the main thread. */
public final class HandlerUtil {
    private HandlerUtil() {
    }

    public static void postDelayed(Runnable r, long delayMs) {
        MainThread.handler().postDelayed(r, delayMs);
    }
}
