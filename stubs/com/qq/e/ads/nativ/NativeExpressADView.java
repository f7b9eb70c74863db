// Stand-in for the Tencent GDT ad SDK public API: NativeExpressADView, one express ad and its view: render() fills the placeholder and
// reports it rendered; on screen it reports an exposure, a click on it a click, its close label
// a close.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.StandIn;

public class NativeExpressADView extends FrameLayout {
    private final ADSize size;
    private final String posId;
    private final NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;
    private boolean exposed;

    NativeExpressADView(Context context, ADSize size, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(NativeExpressMediaListener l) {
        mediaListener = l;
    }

    public void render() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int h = size != null && size.getHeight() > 0 ? Math.round(size.getHeight() * density) : Math.round(100 * density);
        FrameLayout ad = StandIn.placeholder(getContext(), Color.rgb(0x43, 0xa0, 0x47), "AD " + posId);
        ad.setOnClickListener(v -> listener.onADClicked(this));
        StandIn.corner(ad, "x", v -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            listener.onADClosed(this);
        });
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, h));
        listener.onRenderSuccess(this);
        StandIn.onAttached(this, () -> {
            if (!exposed) {
                exposed = true;
                listener.onADExposure(this);
            }
        });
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
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
