package com.galsavo.core.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.util.j89QGnao;

import app.host.base.ComponentRegistry;
import app.sdk.ui.dispatch.ResultCallback;

import com.feature.config.store.ConfigStore;
import com.gamesdk.bridge.core.GameSdkBridge;
import com.ads.bridge.AdDispatcher;
import com.app.config.model.ConfigParams;

import pay.server.PayServer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Payment entry point: places orders (after the real-name check) and reports what the payment
 * server says of them. The static helpers below read and write its private fields.
 */
public class PaySdk extends ComponentRegistry {

    public static final int RESULT_PAID = 0;
    public static final int RESULT_UNPAID = 1;
    public static final int RESULT_NOT_CERTIFIED = 2;

    private static PaySdk instance;

    private GameSdkBridge.CertificationListener certificationListener;

    /**
     * The order map's fields as the pay callbacks receive them.
     */
    static ConfigParams toParams(HashMap<String, String> order) {
        ConfigParams params = new ConfigParams();
        params.orderId = order.get("order_id");
        params.productId = order.get("product_id");
        params.productName = order.get("product_name");
        String count = order.get("product_count");
        params.productCount = count == null ? 0 : Integer.parseInt(count);
        return params;
    }

    /**
     * Starts true on every new instance.
     */
    private boolean certificationFlag = true;

    /**
     * Reads the private flag of the given instance. A null instance throws NullPointerException.
     */
    public static boolean getCertificationFlag(PaySdk instance) {
        return instance.certificationFlag;
    }

    /**
     * Assigns the flag and returns the new value, so the call works as an expression. A null
     * instance throws NullPointerException.
     */
    public static boolean setCertificationFlag(PaySdk instance, boolean certification) {
        return instance.certificationFlag = certification;
    }

    private ConfigParams payParams;

    /**
     * Stores params and returns them. A null instance throws NullPointerException.
     */
    public static ConfigParams setPayParams(PaySdk payParams, ConfigParams params) {
        return payParams.payParams = params;
    }

    /**
     * Starts empty, so it is non-null from construction onward.
     */
    private HashMap<String, HashMap<String, String>> payMaps = new HashMap<String, HashMap<String, String>>();

    public static HashMap getPayMaps(PaySdk payMaps) {
        return payMaps.orderTempInfo;
    }

    /**
     * Starts empty, so it is non-null from construction onward.
     */
    private HashMap<String, String> orderTempInfo = new HashMap<String, String>();

    /**
     * Unlike the two maps above, this starts null.
     */
    private HashMap<String, String> giftParams = null;

    public native HashMap<String, String> getPayGiftParam(String payType, boolean withGift);


    public native void init(Context context);


    public native void applicationAttachBaseContext(Application context, Context base);



    public native void applicationOnCreate(Application context);


    public native String getUnshippedOrderList();


    public native void getUnshippedOrderListInThread();


    /**
     * 开启评价
     */
    public native boolean openAppraise();

    public native boolean openMarket(String market);

    public native boolean isMoreGame();

    public native ConfigStore getDefaultFeeInfo();

    public void clearOrderTempInfo() {
        orderTempInfo.clear();
    }

    public HashMap<String, String> getOrderTempInfo() {
        return orderTempInfo;
    }

    public native int getPayOperator();

    public void reportPayResult(String orderID, int resultCode, int market, int payChannel) {
        HashMap<String, String> order;
        synchronized (payMaps) {
            order = payMaps.get(orderID);
        }
        if (order == null) {
            return;
        }
        ConfigParams params = toParams(order);
        params.resultCode = resultCode;
        params.payType = payChannel;
        if (resultCode == RESULT_PAID) {
            consumeOrderLocked(orderID);
        }
        AdDispatcher.dispatchBidResult(params);
    }

    public String consumeOrderLocked(String out_trade_no) {
        synchronized (payMaps) {
            return payMaps.remove(out_trade_no) == null ? null : out_trade_no;
        }
    }

    public native ConfigParams getPayParams();


    /**
     * 是否认证过
     */
    public boolean isCertificationed() {
        return !certificationFlag || PayServer.isCertified();
    }

    public void openCertification(GameSdkBridge.CertificationListener listener) {
        boolean certified = PayServer.isCertified();
        if (listener != null) {
            listener.onResult(certified);
        }
    }

    public native void activityOnCreate(Activity activity);


    public native void activityOnStart(Activity activity);


    public int getMarketType() {
        return 0;
    }

    public native void activityOnResume(Activity activity);


    public native void activityOnPause(Activity activity);


    public native void activityOnNewIntent(Activity activity, Intent intent);


    public native void activityOnActivityResult(Activity activity,
                                                int requestCode, int resultCode, Intent data);


    public native void activityOnDestroy(Activity activity);


    private HashMap<String, String> iIIiLll1i(String game_id,
                                                     int product_id, int product_pointid, String product_name,
                                                     String product_channel, int product_count, String trade_id,
                                                     String payType) {
        HashMap<String, String> order = new HashMap<String, String>();
        order.put("game_id", game_id);
        order.put("product_id", String.valueOf(product_id));
        order.put("product_pointid", String.valueOf(product_pointid));
        order.put("product_name", product_name);
        order.put("product_channel", product_channel);
        order.put("product_count", String.valueOf(product_count));
        order.put("trade_id", trade_id);
        order.put("pay_type", payType);
        return order;
    }


    public native void iIl1111liili1(String order_id, int product_id);


    public void setCCertificationListener(GameSdkBridge.CertificationListener listener) {
        this.certificationListener = listener;
    }


    public native ConfigStore getFeeInfo(int payType);

    public native int getDefaultPayType();

    /**
     * 校验订单号
     *
     * @param out_trade_no
     */
    public void checkOrderId(String out_trade_no) {
        new OrderQueryThread(this, out_trade_no).start();
    }


    public native void checkAndReportPayOnAccount(String out_trade_no);


    public native void TJChargeResult(String data);


    private void I11LLLLlLli(final String game_id, final int product_id, final int product_pointid,
                                    final String product_name, final String product_channel, final int product_count,
                                    final String trade_id, final String payType, final String callbackUrl, final HashMap<String, String> orderParams, boolean waitResponse) {
        HashMap<String, String> order = iIIiLll1i(game_id, product_id, product_pointid, product_name, product_channel,
                product_count, trade_id, payType);
        if (orderParams != null) {
            order.putAll(orderParams);
        }
        String orderId = trade_id != null && !trade_id.isEmpty() ? trade_id : UUID.randomUUID().toString();
        order.put("order_id", orderId);
        if (!isCertificationed()) {
            openCertification(certificationListener);
            ConfigParams params = toParams(order);
            params.resultCode = RESULT_NOT_CERTIFIED;
            AdDispatcher.dispatchBidResult(params);
            return;
        }
        orderTempInfo.clear();
        orderTempInfo.putAll(order);
        putPayMap(orderId, order);
        OrderThread thread = new OrderThread(this, orderId, order);
        thread.start();
        if (waitResponse) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }


    public native void TjPayCharge(final HashMap<String, String> map, String orderId, int payType,
                                   String systemOrder, int oid);


    /**
     * orderPay is overloaded by argument shape: a product id with a map, positional fields, a JSON
     * string, or a generic map. Overloads are picked by static type, so orderPay(null) is
     * ambiguous between the String and Map forms and does not compile.
     */
    public void orderPay(int product_id, HashMap<String, String> data) {
        I11LLLLlLli(String.valueOf(product_id), product_id, 0, data.get("product_name"), null, 1, null, null, null, data, false);
    }


    public native void orderPay(String product_id, int game_id, int product_count,
                                String product_name, String game_name, int ext_point, String channel,
                                String trade_id, String ext, String params);




    public native void orderPay(final String json);

    public void orderPay(String product_id, int game_id) {
        orderPay(product_id, game_id, 1, null);
    }

    public void orderPay(String product_id, int game_id, int product_count, String product_name) {
        I11LLLLlLli(product_id, game_id, 0, product_name, null, product_count, null, null, null, null, false);
    }

    public void orderPay(String product_id, int game_id, int product_count, String product_name,
                                String game_name) {
        orderPay(product_id, game_id, product_count, product_name);
    }

    public void orderPay(String product_id, int game_id, String product_name) {
        orderPay(product_id, game_id, 1, product_name);
    }

    public void orderPay(String product_id, String product_name) {
        orderPay(product_id, 0, 1, product_name);
    }


    public native void orderPay(Map<String, Object> payParams);


    public native boolean isExitGame();

    public native void setvivoPrivilegeGame(Runnable game);

    /**
     * 更多游戏
     */
    public native void openMoreGame();

    /**
     * 退出游戏
     */
    public native void openExitGame();

    public native void setGameExitCallback(Runnable game);


    /**
     * 查询支付结果
     *
     * @param callback
     */
    public void queryAliPaySubResult(ResultCallback callback) {
        queryAliPaySubResult(orderTempInfo.get("order_id"), callback);
    }

    /**
     * The one-argument form takes no trade id. This form names the trade explicitly.
     */
    public void queryAliPaySubResult(String aliPayTradeId, ResultCallback callback) {
        String[] results = new String[1];
        CountDownLatch latch = new CountDownLatch(1);
        new Thread(new QueryAliPaySubRunnable(this, aliPayTradeId, results, latch)).start();
        try {
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        callback.onResult(results[0] != null ? RESULT_PAID : RESULT_UNPAID, results[0]);
    }


    public native void showPayFailDialog(final Context activity,
                                         final ConfigParams productPrice);



    public native void showApproveCommonDialog();


    /**
     * Starts null, so getUnshippedCallback returns null until something assigns it.
     */
    private PayUnshippedCallback unshippedCallback = null;

    public static PayUnshippedCallback getUnshippedCallback(PaySdk payUnshippedCallback) {
        return payUnshippedCallback.unshippedCallback;
    }

    public native void setUnshippedCallback(PayUnshippedCallback callback);


    public native void addPaySubResultCallback(GameSdkBridge.PaySubResultCallback subResultCallback);

    public void addPayResultCallback(GameSdkBridge.PayResultCallback callback) {
        AdDispatcher.iIl11ii1lII1(callback);
    }

    public void setTradeIdListener(GameSdkBridge.ExitCallback callback) {
        AdDispatcher.iIl1111liili1(callback);
    }

    public native void setOpenExitGameCallback(Runnable exitGameCallback);

    public void putPayMap(String game_id, HashMap<String, String> map) {
        synchronized (payMaps) {
            payMaps.put(game_id, map);
        }
    }


    /**
     * Static native accessor. Calling it initializes the class first.
     */
    public static PaySdk getInstance() {
        synchronized (PaySdk.class) {
            if (instance == null) {
                instance = new PaySdk();
            }
            return instance;
        }
    }

    private native String IxviRo(Map<String, Object> params, String version, String gameId);

    private native void IIilll1L1I();

    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    public interface PayUnshippedCallback {
        void onResult(int payType, String systemOrder);
    }

    static {
        // Runs once at class initialization.
        j89QGnao.classes4Init0(195);
    }
}
