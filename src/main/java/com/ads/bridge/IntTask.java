/*
 * A Runnable holding one final int, set at construction, for its native run method.
 */
package com.ads.bridge;

import android.support.util.j89QGnao;

public class IntTask implements Runnable {

    public final int value;

    static {
        j89QGnao.classes4Init0(55);
    }

    public IntTask(int value) {
        this.value = value;
    }

    @Override
    public native void run();

}
