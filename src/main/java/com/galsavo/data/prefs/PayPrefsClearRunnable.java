/*
 * Runnable that keeps the config name it was built with in value for its native run. The
 * PayPreferences argument is not stored.
 */
package com.galsavo.data.prefs;

import android.support.util.j89QGnao;

public class PayPrefsClearRunnable implements Runnable {


    public PayPrefsClearRunnable(PayPreferences payPreferences, String configName) {
        value = configName;
    }

    public final String value;

    @Override
    public native void run();

    static {
        j89QGnao.classes4Init0(191);
    }
}
