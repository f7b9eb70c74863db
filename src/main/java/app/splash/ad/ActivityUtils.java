package app.splash.ad;

import android.app.Activity;

import ad.agent.AdController;
import app.host.ui.HostActivity;

public class ActivityUtils {
    public static Activity getActivity() {
        Activity activity = AdController.getInstance().getActivity();
        if (null == activity) activity = HostActivity.getActivity();
        return activity;
    }
}
