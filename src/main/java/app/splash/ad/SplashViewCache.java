/*
 * Keeps per-slot caches of page views, native ads, bitmaps and frame layouts keyed by integer slot
 * id. removeAd releases a request, empties and hides that slot's layout, and drops only the
 * layouts entry, leaving the other three caches untouched.
 */
package app.splash.ad;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.app.ad.view.PageView;
import ad.agent.AdRequest;
import app.ui2.ViewUtils;

public class SplashViewCache {
    public SparseArray<PageView> pageViews = new SparseArray<>();
    public SparseArray<TTNativeAd> nativeAds = new SparseArray<>();
    public SparseArray<Bitmap> bitmaps = new SparseArray<>();
    public SparseArray<FrameLayout> layouts = new SparseArray<>();

    public int activeId = -1;
    public boolean cacheEnabled = true;

    public void removeAd(AdRequest adRequest) {
        adRequest.release();

        FrameLayout layout = layouts.get(adRequest.getSlotId());
        if (null != layout) {
            layout.removeAllViews();

            ViewUtils.hideView(layout);
        }

        layouts.remove(adRequest.getSlotId());

        // One removal turns cacheEnabled off for the whole cache; removeAd never sets it back to
        // true.
        cacheEnabled = false;
    }
}
