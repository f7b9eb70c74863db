/*
 * A Runnable holding one final String, set at construction, for its native run method.
 */
package com.ads.bridge;

import android.support.util.j89QGnao;

public class StringTask implements Runnable {
    static {
        j89QGnao.classes4Init0(167);
    }

    public final String value;

    public StringTask(String value) {
        this.value = value;
    }

    @Override
    public native void run();

}
