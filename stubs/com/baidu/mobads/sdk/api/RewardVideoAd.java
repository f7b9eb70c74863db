// Stand-in for the Baidu Mobads SDK public API: RewardVideoAd. show() plays the placeholder: show, then the "video" completes and the
// reward is verified; it closes by its close label (or at the end when headless).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;

public class RewardVideoAd extends BiddingAd {
    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean verified);

        void onAdLoaded();
    }

    private final Context context;
    private final String placeId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener, boolean useSurfaceView) {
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
        boolean shown = BaiduStandIn.overlay(context, placeId, Color.rgb(0xf4, 0x51, 0x1e), () -> listener.onAdClose(1f));
        listener.onAdShow();
        BaiduStandIn.post(() -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
            if (!shown) {
                listener.onAdClose(1f);
            }
        });
    }
}
