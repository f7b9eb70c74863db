/*
 * Worker thread that asks the payment server whether one order is paid. It hands the answer to
 * PaySdk.reportPayResult: true becomes RESULT_PAID and false becomes RESULT_UNPAID.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;

import pay.server.PayServer;

public class OrderQueryThread extends Thread {
    public final PaySdk sdk;
    public final String orderId;

    public OrderQueryThread(PaySdk paySdk, String id) {
        sdk = paySdk;
        orderId = id;
    }

    @Override
    public void run() {
        boolean paid = PayServer.isPaid(orderId);
        // reportPayResult ignores ids that are no longer in payMaps, so a late or repeated answer
        // has no effect.
        sdk.reportPayResult(orderId, paid ? PaySdk.RESULT_PAID : PaySdk.RESULT_UNPAID, sdk.getMarketType(), sdk.getMarketType());
    }

    static {
        j89QGnao.classes4Init0(182);
    }
}
