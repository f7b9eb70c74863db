// Stand-in for the Baidu Mobads SDK public API: ExpressInterstitialListener, the callbacks of an express interstitial ad.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdClick();

    void onADExposed();

    void onADExposureFailed();

    void onAdClose();

    void onLpClosed();

    void onAdFailed(int code, String message);

    void onNoAd(int code, String message);
}
