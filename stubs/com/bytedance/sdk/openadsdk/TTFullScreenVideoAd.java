// Stand-in for the Pangle (CSJ) ad SDK public API: TTFullScreenVideoAd. Showing it plays the placeholder (FullScreenPlayer).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTFullScreenVideoAd extends PlainAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;
    private View closeView;

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getCloseView() {
        return closeView;
    }

    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener l = listener;
        closeView = FullScreenPlayer.play(activity, this, Color.rgb(0x00, 0x89, 0x7b), new FullScreenPlayer.Events() {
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
