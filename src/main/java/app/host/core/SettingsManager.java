package app.host.core;

import android.app.Activity;
import android.content.res.Configuration;

import ad.agent.AdOverlayManager;

/** Host settings the ad layer reads: the screen orientation (0 landscape, 1 portrait). */
public class SettingsManager {
    private static final SettingsManager instance = new SettingsManager();

    public static SettingsManager getInstance() {
        return instance;
    }

    public int getOrientation() {
        Activity activity = AdOverlayManager.getActivity();
        int orientation = activity != null ? activity.getResources().getConfiguration().orientation
                : AdOverlayManager.getInstance().getApplication().getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
    }
}
