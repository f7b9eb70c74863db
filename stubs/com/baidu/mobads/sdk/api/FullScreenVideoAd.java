// Stand-in for the Baidu Mobads SDK public API: FullScreenVideoAd. show() plays the placeholder; it closes by its close label (or at the
// end when headless).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;

public class FullScreenVideoAd extends BiddingAd {
    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }

    private final Context context;
    private final String placeId;
    private final FullScreenVideoAdListener listener;
    private boolean ready;

    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void load() {
        BaiduStandIn.post(() -> {
            if (BaiduStandIn.invalid(placeId)) {
                listener.onAdFailed(BaiduStandIn.NO_PLACEMENT);
                return;
            }
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            listener.onAdFailed("not loaded");
            return;
        }
        ready = false;
        boolean shown = BaiduStandIn.overlay(context, placeId, Color.rgb(0x00, 0x89, 0x7b), () -> listener.onAdClose(1f));
        listener.onAdShow();
        BaiduStandIn.post(() -> {
            listener.playCompletion();
            if (!shown) {
                listener.onAdClose(1f);
            }
        });
    }
}
