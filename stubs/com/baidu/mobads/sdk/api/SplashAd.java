// Stand-in for the Baidu Mobads SDK public API: SplashAd. load() answers the placeholder; show(container) puts it in the container,
// which reports present and exposure; a click on it a click, its skip label a skip and dismiss. The label counts down the
// splash's 5 s, at whose end it is dismissed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SplashAd extends BiddingAd {
    private final Context context;
    private final String placeId;
    private final SplashInteractionListener listener;
    private boolean loaded;
    private FrameLayout view;
    private TextView skip;
    private int left;
    private boolean ended;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            if (left <= 0) {
                end();
            } else {
                skip.setText("Skip " + left);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SplashAd(Context context, String placeId, SplashInteractionListener listener) {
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
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded) {
            listener.onAdFailed("not loaded");
            return;
        }
        loaded = false;
        view = new FrameLayout(container.getContext());
        view.setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
        view.setOnClickListener(v -> listener.onAdClick());
        left = 5;
        skip = new TextView(container.getContext());
        skip.setText("Skip " + left);
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.DKGRAY);
        skip.setOnClickListener(v -> {
            listener.onAdSkip();
            end();
        });
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        listener.onAdExposed();
        handler.postDelayed(tick, 1000);
    }

    private void end() {
        if (!ended) {
            ended = true;
            handler.removeCallbacks(tick);
            listener.onAdDismissed();
        }
    }

    public void destroy() {
        handler.removeCallbacks(tick);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
