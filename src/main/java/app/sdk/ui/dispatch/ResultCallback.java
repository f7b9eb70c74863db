package app.sdk.ui.dispatch;

/**
 * Answer to a payment query (PaySdk.queryAliPaySubResult).
 */
public interface ResultCallback {
    void onResult(int resultCode, String result);
}
