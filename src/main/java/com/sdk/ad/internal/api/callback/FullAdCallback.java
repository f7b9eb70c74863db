/*
 * Declares load, show, click, reward, close and failure events. onAdError reports an integer type,
 * while onAdFailed reports a string.
 */
package com.sdk.ad.internal.api.callback;

/**
 * 广告回调
 */
public interface FullAdCallback {
    void onAdFailed(String error);

    void onAdLoaded();

    void onAdClosed();

    void onAdClicked();

    void onAdError(int adBizType);

    void onAdReward();

    void onAdShow();
}
