// Stand-in for the Tencent GDT ad SDK public API: SplashAD. fetchAdOnly loads the placeholder; showAd puts it in the container, which
// reports present and exposure, ticks each second of its 5 s countdown (from its start) and dismisses at the end
// or when its skip label is clicked (the app's own skip view if it gives one, else a label of the placeholder); a click on it
// reports a click.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.StandIn;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    public static final long COUNTDOWN_MS = 5000;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final int fetchDelay;
    private final View skipContainer;
    private boolean loaded;
    private boolean shown;
    private boolean dismissed;
    private FrameLayout view;
    private View skip;
    private long left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left -= 1000;
            if (left <= 0) {
                dismiss();
            } else {
                listener.onADTick(left);
                StandIn.postDelayed(this, 1000);
            }
        }
    };

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this(context, posId, listener, 0);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, null, posId, listener, fetchDelay);
    }

    /** With the app's own skip view, which the app shows and counts down through onADTick. */
    public SplashAD(Context context, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.skipContainer = skipContainer;
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        StandIn.post(() -> {
            if (StandIn.invalid(posId)) {
                listener.onNoAD(new AdError(AdError.INVALID_POS_ID, "empty posId"));
                return;
            }
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public void fetchAndShowIn(ViewGroup container) {
        fetchAdOnly();
        StandIn.post(() -> {
            if (loaded) {
                showAd(container);
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || shown) {
            listener.onNoAD(new AdError(AdError.AD_NOT_READY, "not loaded"));
            return;
        }
        shown = true;
        view = StandIn.placeholder(context, Color.rgb(0x1e, 0x88, 0xe5), "AD " + posId);
        view.setOnClickListener(v -> listener.onADClicked());
        if (skipContainer != null) {
            skip = skipContainer;
            skip.setOnClickListener(v -> dismiss());
        } else {
            skip = StandIn.corner(view, "Skip", v -> dismiss());
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandIn.onAttached(view, () -> {
            listener.onADPresent();
            listener.onADExposure();
            left = COUNTDOWN_MS;
            listener.onADTick(left);
            StandIn.postDelayed(tick, 1000);
        });
    }

    /** The skip label of the shown placeholder. */
    public View getSkipView() {
        return skip;
    }

    public int getECPM() {
        return 0;
    }

    public int getFetchDelay() {
        return fetchDelay;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        StandIn.cancel(tick);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        listener.onADDismissed();
    }
}
