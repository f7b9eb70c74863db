/*
 * When a banner is closed, reports the stored request as a success and then releases it.
 */
package app.splash.ad;

import ad.agent.AdRequest;
import ad2.AdBannerView;

public class SplashCloseListener implements AdBannerView.OnBannerCloseListener {
    public final AdRequest request;

    public SplashCloseListener(AdRequest adRequest) {
        request = adRequest;
    }

    @Override
    public void onClose() {
        request.reportSuccess();
        request.release();
    }
}
