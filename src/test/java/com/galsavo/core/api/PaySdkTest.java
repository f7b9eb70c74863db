package com.galsavo.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.config.model.ConfigParams;
import com.gamesdk.bridge.core.GameSdkBridge;
import com.oOoo.o.pay.BasePayAgent;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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

    @Test
    public void realNameDialogPlacesTheKeptOrderOnceCertified() throws Exception {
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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.init(activity);
        try {
            sdk.orderPay("{\"product_id\":\"coins\",\"game_id\":3,\"product_name\":\"Coins\"}");
            assertEquals(PaySdk.RESULT_NOT_CERTIFIED, next().resultCode);
            ShadowLooper.idleMainLooper();
            Dialog realName = ShadowDialog.getLatestDialog();
            assertTrue(realName.isShowing());

            // the service still refuses: the dialog closes and no order is placed
            buttons(realName).getChildAt(0).performClick();
            assertTrue(!realName.isShowing());
            assertTrue(results.poll(300, TimeUnit.MILLISECONDS) == null);

            PayServer.setCertified(true);
            sdk.showApproveCommonDialog();
            buttons(ShadowDialog.getLatestDialog()).getChildAt(0).performClick();
            ConfigParams unpaid = next();
            assertEquals(PaySdk.RESULT_UNPAID, unpaid.resultCode);
            assertEquals("Coins", unpaid.productName);

            // unpaid: the pay-fail dialog; its retry asks the server again
            ShadowLooper.idleMainLooper();
            Dialog fail = ShadowDialog.getLatestDialog();
            assertTrue(fail != realName && fail.isShowing());
            PayServer.setPaid(unpaid.orderId);
            buttons(fail).getChildAt(0).performClick();
            assertEquals(PaySdk.RESULT_PAID, next().resultCode);
        } finally {
            sdk.init(null);
            PayServer.setCertified(false);
        }
    }

    @Test
    public void paidButUnshippedOrdersAreRecoveredOnce() throws Exception {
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
        PayServer.setCertified(true);
        try {
            java.util.HashMap<String, Object> order = new java.util.HashMap<>();
            order.put("product_id", "gem");
            order.put("product_name", "Gem");
            sdk.orderPay(order);
            ConfigParams unpaid = next();
            assertEquals(PaySdk.RESULT_UNPAID, unpaid.resultCode);
            assertEquals("", sdk.getUnshippedOrderList());

            PayServer.setPaid(unpaid.orderId);
            assertEquals(unpaid.orderId, sdk.getUnshippedOrderList());
            LinkedBlockingQueue<String> shipped = new LinkedBlockingQueue<>();
            sdk.setUnshippedCallback((payType, systemOrder) -> shipped.add(systemOrder));
            sdk.getUnshippedOrderListInThread();
            assertEquals(unpaid.orderId, shipped.poll(5, TimeUnit.SECONDS));
            assertEquals(PaySdk.RESULT_PAID, next().resultCode);
            assertEquals("", sdk.getUnshippedOrderList());
        } finally {
            sdk.setUnshippedCallback(null);
            PayServer.setCertified(false);
        }
    }

    private static LinearLayout buttons(Dialog dialog) {
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return (LinearLayout) root.getChildAt(1);
    }
}
