// Stand-in for the Pangle (CSJ) ad SDK public API: TTRewardVideoAd. Showing it plays the placeholder (FullScreenPlayer): show, then the
// video completes and the reward is verified, and its close label closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class TTRewardVideoAd extends PlainAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener againListener;
    private View closeView;

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        againListener = listener;
    }

    /** The close label of the playing placeholder, null before a show. */
    public View getCloseView() {
        return closeView;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        closeView = FullScreenPlayer.play(activity, this, Color.rgb(0xf4, 0x51, 0x1e), new FullScreenPlayer.Events() {
            @Override
            public void shown() {
                if (l != null) {
                    l.onAdShow();
                }
            }

            @Override
            public void completed() {
                if (l != null) {
                    l.onVideoComplete();
                    l.onRewardVerify(true, 1, "reward", 0, "");
                    l.onRewardArrived(true, 0, new Bundle());
                }
            }

            @Override
            public void closed() {
                if (l != null) {
                    l.onAdClose();
                }
            }
        });
    }
}
