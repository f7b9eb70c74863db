// Stand-in for the Tencent GDT ad SDK public API: UnifiedInterstitialAD. loadAD answers the placeholder (received, rendered, cached);
// show puts it over the Activity: opened and exposed; a click on it reports a click, its close
// label closes it.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.StandIn;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean valid;
    private FrameLayout view;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener l) {
        mediaListener = l;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (StandIn.invalid(posId)) {
                listener.onNoAD(new AdError(AdError.INVALID_POS_ID, "empty posId"));
                return;
            }
            valid = true;
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return valid;
    }

    public void show() {
        show(activity);
    }

    public void showFullScreenAD(Activity a) {
        show(a);
    }

    public void show(Activity a) {
        if (!valid) {
            listener.onNoAD(new AdError(AdError.AD_NOT_READY, "not loaded"));
            return;
        }
        valid = false;
        view = StandIn.placeholder(a, Color.rgb(0x8e, 0x24, 0xaa), "AD " + posId);
        view.setOnClickListener(v -> listener.onADClicked());
        StandIn.corner(view, "Close", v -> close());
        ViewGroup content = a.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }

    /** The shown placeholder, null when none is shown. */
    public FrameLayout getView() {
        return view;
    }

    public void close() {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        listener.onADClosed();
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public void destroy() {
        valid = false;
    }
}
