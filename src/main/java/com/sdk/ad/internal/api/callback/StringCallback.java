/*
 * Declares success and error hooks. Success carries a result string, and error carries an error
 * string.
 */
package com.sdk.ad.internal.api.callback;

/**
 * 回调
 */
public interface StringCallback {
    void onSuccess(String resultJson);
    void onError(String err);
}
