/*
 * Worker for PaySdk.queryAliPaySubResult. It asks the payment server whether the order is paid,
 * puts the id in the shared slot if so and null otherwise, then releases the waiting caller.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;

import pay.server.PayServer;

import java.util.concurrent.CountDownLatch;

public class QueryAliPaySubRunnable implements Runnable {

    public final String orderId;
    public final String[] results;
    public final CountDownLatch latch;


    public QueryAliPaySubRunnable(PaySdk sdk, String tradeId, String[] strings, CountDownLatch countDownLatch) {
        orderId = tradeId;
        results = strings;
        latch = countDownLatch;
    }

    @Override
    public void run() {
        results[0] = PayServer.isPaid(orderId) ? orderId : null;
        // Counted down after the write, so the released caller sees the result. If the server call
        // throws, the caller waits the full 10 seconds.
        latch.countDown();
    }

    static {
        j89QGnao.classes4Init0(54);
    }
}
