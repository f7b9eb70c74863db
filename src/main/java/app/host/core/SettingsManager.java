package app.host.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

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

    /** The host's settings, as the native splash asks for them. */
    public static SettingsManager options() {
        return instance;
    }

    /** The host's own splash, shown under a native splash ad until its image is in. */
    public View inflateAd(Context context, boolean attach) {
        return LayoutInflater.from(context).inflate(com.ljs.sbldtq.R.layout.splash, null, attach);
    }
}
