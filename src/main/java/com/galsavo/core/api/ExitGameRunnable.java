/*
 * Runnable that runs the wrapped callback when one was given. With a null callback, run does
 * nothing.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;

public class ExitGameRunnable implements Runnable {





    public final Runnable callback;

    public ExitGameRunnable(PaySdk sdk, final Runnable runnable) {
        callback = runnable;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.run();
        }
    }

    static {
        j89QGnao.classes4Init0(107);
    }
}
