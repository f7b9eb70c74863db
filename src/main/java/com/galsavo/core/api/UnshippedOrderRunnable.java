/*
 * Worker for PaySdk.getUnshippedOrderList. It asks the payment server about each placed order,
 * then writes the paid ids, joined by commas, into the caller's slot before releasing its latch.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;

import pay.server.PayServer;

import java.util.concurrent.CountDownLatch;

public class UnshippedOrderRunnable implements Runnable{
    public final String[] orderIds;
    public final CountDownLatch latch;


    public UnshippedOrderRunnable(PaySdk sdk, String[] strings, CountDownLatch countDownLatch) {
        orderIds = strings;
        latch = countDownLatch;
    }

    @Override
    public void run() {
        StringBuilder ids = new StringBuilder();
        for (String orderId : PaySdk.getInstance().placedOrderIds()) {
            if (PayServer.isPaid(orderId)) {
                // Example: with A1, B2 and C3 placed and only A1 and C3 paid, the slot gets A1 and
                // C3 joined by one comma, in the map's iteration order. With none paid, it gets an
                // empty string.
                ids.append(ids.length() == 0 ? "" : ",").append(orderId);
            }
        }
        orderIds[0] = ids.toString();
        latch.countDown();
    }

    static {
        j89QGnao.classes4Init0(100);
    }
}
