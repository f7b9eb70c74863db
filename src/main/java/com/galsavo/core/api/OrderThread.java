/*
 * Worker thread started by PaySdk.placeOrder. It sends the order to the payment server, then
 * dispatches a BasePayAgent built from the order's fields. Finally it starts the paid check
 * through checkOrderId.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;

import com.ads.bridge.AdDispatcher;
import com.oOoo.o.pay.BasePayAgent;

import pay.server.PayServer;

import java.util.HashMap;

public class OrderThread extends Thread{

    public final String orderId;
    public final HashMap params;

    public OrderThread(PaySdk paySdk, String id, HashMap hashMap) {
        params = hashMap;
        orderId = id;
    }

    @Override
    public  void run() {
        PayServer.placeOrder(orderId, params);
        // Uses the singleton, not the constructor's PaySdk argument, so the check finds the order
        // only if it was placed on that same instance.
        PaySdk sdk = PaySdk.getInstance();
        AdDispatcher.dispatchLoadResult(new BasePayAgent(sdk.getMarketType(), PaySdk.toParams(params)));
        sdk.checkOrderId(orderId);
    }

    static {
        j89QGnao.classes4Init0(18);
    }
}
