package app.device.base.core.util;

import app.device.util.MainThread;

/** Runs work on the main thread: at once when already there, else posted to it (through MainThread). */
public class MainThreadUtils {
    public static void runOnUiThread(Runnable r) {
        MainThread.post(r);
    }
}
