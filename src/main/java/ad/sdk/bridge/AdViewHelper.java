package ad.sdk.bridge;

import android.util.DisplayMetrics;

import ad.agent.AdOverlayManager;

/** Sizes of the ad views: an express ad asked for without a width fills the screen's width. */
public final class AdViewHelper {
    private AdViewHelper() {
    }

    /** The screen's width in dp. */
    public static float getDefaultSize() {
        DisplayMetrics dm = AdOverlayManager.getInstance().getApplication().getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }
}
