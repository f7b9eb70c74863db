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
import com.app.config.model.ConfigParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment entry point. Nearly every method is native. The static helpers below read and write its
 * private fields.
 */
public class PaySdk extends ComponentRegistry {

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

    public native void clearOrderTempInfo();

    public native HashMap<String, String> getOrderTempInfo();

    public native int getPayOperator();

    public native void reportPayResult(String orderID, int resultCode, int market, int payChannel);

    public native String consumeOrderLocked(String out_trade_no);

    public native ConfigParams getPayParams();


    /**
     * 是否认证过
     */
    public native boolean isCertificationed();

    public native void openCertification(GameSdkBridge.CertificationListener listener);

    public native void activityOnCreate(Activity activity);


    public native void activityOnStart(Activity activity);


    public native int getMarketType();

    public native void activityOnResume(Activity activity);


    public native void activityOnPause(Activity activity);


    public native void activityOnNewIntent(Activity activity, Intent intent);


    public native void activityOnActivityResult(Activity activity,
                                                int requestCode, int resultCode, Intent data);


    public native void activityOnDestroy(Activity activity);


    private native HashMap<String, String> iIIiLll1i(String game_id,
                                                     int product_id, int product_pointid, String product_name,
                                                     String product_channel, int product_count, String trade_id,
                                                     String payType);


    public native void iIl1111liili1(String order_id, int product_id);


    public native void setCCertificationListener(GameSdkBridge.CertificationListener listener);


    public native ConfigStore getFeeInfo(int payType);

    public native int getDefaultPayType();

    /**
     * 校验订单号
     *
     * @param out_trade_no
     */
    public native void checkOrderId(String out_trade_no);


    public native void checkAndReportPayOnAccount(String out_trade_no);


    public native void TJChargeResult(String data);


    private native void I11LLLLlLli(final String game_id, final int product_id, final int product_pointid,
                                    final String product_name, final String product_channel, final int product_count,
                                    final String trade_id, final String payType, final String callbackUrl, final HashMap<String, String> orderParams, boolean waitResponse);


    public native void TjPayCharge(final HashMap<String, String> map, String orderId, int payType,
                                   String systemOrder, int oid);


    /**
     * orderPay is overloaded by argument shape: a product id with a map, positional fields, a JSON
     * string, or a generic map. Overloads are picked by static type, so orderPay(null) is
     * ambiguous between the String and Map forms and does not compile.
     */
    public native void orderPay(int product_id, HashMap<String, String> data);


    public native void orderPay(String product_id, int game_id, int product_count,
                                String product_name, String game_name, int ext_point, String channel,
                                String trade_id, String ext, String params);




    public native void orderPay(final String json);

    public native void orderPay(String product_id, int game_id);

    public native void orderPay(String product_id, int game_id, int product_count, String product_name);

    public native void orderPay(String product_id, int game_id, int product_count, String product_name,
                                String game_name);

    public native void orderPay(String product_id, int game_id, String product_name);

    public native void orderPay(String product_id, String product_name);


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
    public native void queryAliPaySubResult(ResultCallback callback);

    /**
     * The one-argument form takes no trade id. This form names the trade explicitly.
     */
    public native void queryAliPaySubResult(String aliPayTradeId, ResultCallback callback);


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

    public native void addPayResultCallback(GameSdkBridge.PayResultCallback callback);

    public native void setTradeIdListener(GameSdkBridge.ExitCallback callback);

    public native void setOpenExitGameCallback(Runnable exitGameCallback);

    public native void putPayMap(String game_id, HashMap<String, String> map);


    /**
     * Static native accessor. Calling it initializes the class first.
     */
    public static native PaySdk getInstance();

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
