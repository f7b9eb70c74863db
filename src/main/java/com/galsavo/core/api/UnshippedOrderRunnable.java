package com.galsavo.core.api;

import android.support.util.j89QGnao;

import java.util.concurrent.CountDownLatch;

/**
 * Holds the caller's own array and latch. Assignment does not copy them, so both sides share one
 * array and one latch.
 */
public class UnshippedOrderRunnable implements Runnable{
    public final String[] orderIds;
    public final CountDownLatch latch;


    public UnshippedOrderRunnable(PaySdk sdk, String[] strings, CountDownLatch countDownLatch) {
        orderIds = strings;
        latch = countDownLatch;
    }

    @Override
    public native void run();

    static {
        j89QGnao.classes4Init0(100);
    }
}
