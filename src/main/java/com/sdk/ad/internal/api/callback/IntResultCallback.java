/*
 * Declares the integer result hook through which AdController.loadAd reports its outcome.
 */
package com.sdk.ad.internal.api.callback;

/**
 * 广告状态
 */
public interface IntResultCallback {
    void onResult(int code);
}
