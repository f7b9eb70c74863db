/*
 * Declares four failure hooks, one each for error, timeout, no fill and general failure. Each hook
 * carries a message string.
 */
package com.sdk.ad.internal.api.callback;

public interface ErrorCallback {
    void onError(String errorMsg);
    void onTimeout(String errorMsg);
    void onNoFill(String errorMsg);
    void onFailed(String errorMsg);
}
