/*
 * Returns the current Activity, asking the AdController singleton first and falling back to
 * AdOverlayManager when that gives null.
 */
package app.splash.ad;

import android.app.Activity;

import ad.agent.AdController;
import ad.agent.AdOverlayManager;

public class ActivityUtils {
    public static Activity getActivity() {
        Activity activity = AdController.getInstance().getActivity();
        if (null == activity) activity = AdOverlayManager.getActivity();
        return activity;
    }
}
