// Stand-in for the Pangle (CSJ) ad SDK public API: CSJSplashAd. Its placeholder view reports the show when it is on screen, a click on it,
// and a close when its skip label is clicked (or its countdown of 5 s, which the label shows, ends).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CSJSplashAd extends PlainAd {
    public static final int CLOSE_TYPE_SKIP = 1;
    public static final int CLOSE_TYPE_COUNTDOWN = 2;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);

        default void onSplashCardClick() {}

        default void onSplashCardClose() {}
    }

    private SplashAdListener listener;
    private FrameLayout view;
    private boolean closed;
    private int left = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());

    CSJSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (view == null) {
            view = placeholder(Color.rgb(0x1e, 0x88, 0xe5), "AD " + slot.getCodeId());
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            });
            TextView skip = new TextView(context);
            skip.setText("Skip " + left);
            skip.setTextColor(Color.WHITE);
            skip.setBackgroundColor(Color.DKGRAY);
            skip.setOnClickListener(v -> close(CLOSE_TYPE_SKIP));
            view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            onAttached(view, () -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (--left <= 0) {
                            close(CLOSE_TYPE_COUNTDOWN);
                        } else {
                            skip.setText("Skip " + left);
                            handler.postDelayed(this, 1000);
                        }
                    }
                }, 1000);
            });
        }
        return view;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(getSplashView());
    }

    /** The skip label of the placeholder. */
    public View getSkipView() {
        return ((ViewGroup) getSplashView()).getChildAt(1);
    }

    private void close(int type) {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (listener != null) {
            listener.onSplashAdClose(this, type);
        }
    }

    /** For a client-side splash ad that stands for one the plug-in holds. */
    protected CSJSplashAd() {
        super(null, new AdSlot.Builder().build());
    }
}
