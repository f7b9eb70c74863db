/*
 * Base class for splash hosts that keep loaded express ads and their views in maps keyed by
 * request id. It also provides a px-to-dp helper based on the application context's display
 * density.
 */
package app.splash.ad;

import android.util.SparseArray;
import android.view.View;

import com.adlog.util.AdLogTags;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.shield.text.codec.StringDecoder;

import ad.agent.AdRequest;
import app.core.hooks.NativeHost;
import app.device.util.NativeLogger;
import app.ui2.ViewUtils;

public abstract class ExpressAdManager extends ActivityHost {
    public int position;

    public SparseArray<TTNativeExpressAd> expressAds = new SparseArray<>();
    public SparseArray<View> adViews = new SparseArray<>();

    public String slotId;

    /**
     * Hides the request's view and removes both map entries under its id, reading the id before
     * req.recycle() is called.
     */
    public void releaseAd(AdRequest req) {
        final View view = adViews.get(req.getId());
        ViewUtils.hideView(view);

        adViews.remove(req.getId());
        expressAds.remove(req.getId());
        req.recycle();
        NativeLogger.log(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 165));
    }

    public static int pxToDp(float pxVal) {
        final float scale = NativeHost.getInstance().getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest dp: 301 px at density 2.0 gives
        // 150.5 + 0.5 = 151.
        return (int) (pxVal / scale + 0.5f);    // toDp
    }
}
