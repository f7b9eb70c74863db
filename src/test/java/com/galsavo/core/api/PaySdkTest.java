package com.galsavo.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.config.model.ConfigParams;
import com.gamesdk.bridge.core.GameSdkBridge;
import com.oOoo.o.pay.BasePayAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import pay.server.PayServer;

@RunWith(RobolectricTestRunner.class)
public class PaySdkTest {
    private final LinkedBlockingQueue<ConfigParams> results = new LinkedBlockingQueue<>();

    private ConfigParams next() throws InterruptedException {
        ConfigParams params = results.poll(5, TimeUnit.SECONDS);
        assertTrue(params != null);
        return params;
    }

    @Test
    public void ordersNeedRealNameAndStayUnpaidUntilTheTestPays() throws Exception {
        PaySdk sdk = PaySdk.getInstance();
        sdk.addPayResultCallback(new GameSdkBridge.PayResultCallback() {
            @Override
            public void iLiLLi1I(ConfigParams params) {
                results.add(params);
            }

            @Override
            public void IxviRo(BasePayAgent productModel) {
            }
        });

        // no real-name certification: no order is placed
        boolean[] certified = {true};
        sdk.openCertification(ok -> certified[0] = ok);
        assertEquals(false, certified[0]);
        sdk.orderPay("vip", 7, 1, "VIP");
        assertEquals(PaySdk.RESULT_NOT_CERTIFIED, next().resultCode);

        PayServer.setCertified(true);
        sdk.orderPay("vip", 7, 1, "VIP");
        ConfigParams unpaid = next();
        assertEquals(PaySdk.RESULT_UNPAID, unpaid.resultCode);
        assertEquals("VIP", unpaid.productName);

        // the query answers paid only after the test's own call
        PayServer.setPaid(unpaid.orderId);
        sdk.checkOrderId(unpaid.orderId);
        assertEquals(PaySdk.RESULT_PAID, next().resultCode);
        PayServer.setCertified(false);
    }
}
