package app.splash.ad;

import android.view.View;

/** The native splash's count-down is its skip button: a click closes the splash. */
public class CountDownClickListener implements View.OnClickListener {
    public final SplashAdManager manager;

    public CountDownClickListener(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        manager.closeSplash(manager.adShown);
    }
}
