package app.splash.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.agent.AdHost;
import ad.agent.AdRequest;

/** Events of an express ad the manager renders into the host: rendered, shown, clicked. */
public class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdManager manager;
    public final AdRequest adRequest;
    public final AdHost slot;

    public ExpressAdListener(ExpressAdManager manager, AdRequest adRequest, AdHost slot) {
        this.manager = manager;
        this.adRequest = adRequest;
        this.slot = slot;
    }

    @Override
    public void onAdClicked(View view, int type) {
        adRequest.onAdClick();
    }

    @Override
    public void onAdShow(View view, int type) {
        adRequest.onAdShow();
        Inspent.tjShowEvent(adRequest);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        adRequest.reportError(String.valueOf(code), msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        manager.adViews.put(adRequest.getId(), view);
        ViewGroup container = slot.getContainer();
        if (container != null) {
            container.addView(view);
        }
    }
}
