/*
 * Declares show, click, error and reward hooks, and each one carries an ad type string.
 */
package com.sdk.ad.internal.api.callback;

/**
 * 特定名称回调
 */
public interface StringEventCallback {
    void onShow(String adType);
    void onClick(String adType);
    void onError(String adType);
    void onReward(String adType);
}
