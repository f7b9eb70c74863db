// Stand-in for the Baidu Mobads SDK public API: ExpressInterstitialAd (the parts the app's bidding code reads).
package com.baidu.mobads.sdk.api;

public class ExpressInterstitialAd extends BiddingAd {
    private final String placeId;
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(android.content.Context context, String placeId) {
        this.placeId = placeId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /** Loads one placeholder ad for the placement (an empty one fails) and caches it. */
    public void load() {
        BaiduStandIn.post(() -> {
            if (BaiduStandIn.invalid(placeId)) {
                listener.onAdFailed(-1, BaiduStandIn.NO_PLACEMENT);
                return;
            }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the placeholder over the Activity; its close label closes it. */
    public void show(android.app.Activity activity) {
        if (!ready) {
            listener.onAdFailed(-1, "not loaded");
            return;
        }
        ready = false;
        BaiduStandIn.overlay(activity, placeId, android.graphics.Color.rgb(0x30, 0x3f, 0x9f), listener::onAdClose);
        listener.onADExposed();
    }
}
