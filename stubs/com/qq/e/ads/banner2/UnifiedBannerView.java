// Stand-in for the Tencent GDT ad SDK public API: UnifiedBannerView, a banner that is itself the view. loadAD fills it with the
// placeholder; on screen it reports an exposure; a click reports a click; its close label
// reports the close.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.StandIn;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int refresh;
    private boolean exposed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (StandIn.invalid(posId)) {
                listener.onNoAD(new AdError(AdError.INVALID_POS_ID, "empty posId"));
                return;
            }
            removeAllViews();
            FrameLayout ad = StandIn.placeholder(getContext(), Color.rgb(0xfb, 0x8c, 0x00), "AD " + posId);
            ad.setOnClickListener(v -> listener.onADClicked());
            StandIn.corner(ad, "x", v -> {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                listener.onADClosed();
            });
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onADReceive();
            StandIn.onAttached(this, () -> {
                if (!exposed) {
                    exposed = true;
                    listener.onADExposure();
                }
            });
        });
    }

    public void setRefresh(int seconds) {
        refresh = seconds;
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public void destroy() {
        removeAllViews();
    }
}
