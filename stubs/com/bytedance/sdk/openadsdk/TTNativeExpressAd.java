// Stand-in for the Pangle (CSJ) ad SDK public API: TTNativeExpressAd, an ad the SDK renders: render() makes the placeholder view of the
// slot's express size; it reports the show once on screen, a click on it, and a dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTNativeExpressAd extends PlainAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        default void onVideoAdStartPlay() {}

        default void onVideoAdPaused() {}

        default void onVideoAdContinuePlay() {}

        default void onProgressUpdate(long total, long current) {}

        default void onVideoAdComplete() {}

        default void onClickRetry() {}
    }

    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The creative gets its dislike button ("x"); the stand-in's dialog has one reason, picked on click. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        FrameLayout creative = (FrameLayout) getExpressAdView();
        TextView dislike = new TextView(context);
        dislike.setText("x");
        dislike.setTextColor(Color.WHITE);
        dislike.setOnClickListener(v -> new TTAdDislike(callback).showDislikeDialog());
        creative.addView(dislike, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public TTAdDislike getDislikeDialog(TTAdDislike.DislikeInteractionCallback callback) {
        return new TTAdDislike(callback);
    }

    public void render() {
        View v = getExpressAdView();
        if (listener != null) {
            listener.onRenderSuccess(v, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
        }
    }

    public View getExpressAdView() {
        if (view == null) {
            view = placeholder(Color.rgb(0x8e, 0x24, 0xaa), "AD " + slot.getCodeId());
            float density = context.getResources().getDisplayMetrics().density;
            int w = slot.getExpressViewAcceptedWidth() > 0 ? (int) (slot.getExpressViewAcceptedWidth() * density) : ViewGroup.LayoutParams.MATCH_PARENT;
            int h = slot.getExpressViewAcceptedHeight() > 0 ? (int) (slot.getExpressViewAcceptedHeight() * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(new ViewGroup.LayoutParams(w, h));
            view.setMinimumHeight(h > 0 ? h : 0);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, getInteractionType());
                }
            });
            onAttached(view, () -> {
                if (listener != null) {
                    listener.onAdShow(view, getInteractionType());
                }
            });
        }
        return view;
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
