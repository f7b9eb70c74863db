package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;
import com.qq.e.ads.splash.SplashAD;

/**
 * Reports fail or win through the SplashCallback it wraps, which supplies the manager and request.
 */
public class SplashResultCallback implements AdRequest.AdSlotEventListener {

    public final SplashCallback callback;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(838);
    }

    public SplashResultCallback(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFail() {
        SplashAD ad = (SplashAD) SplashManager.getSplashAds(callback.manager).get(callback.request.getSlotId());
        if (ad != null) {
            ad.sendLossNotification(callback.request.getPrice(), 1, "");
        }
        SplashManager.getSplashAds(callback.manager).remove(callback.request.getSlotId());
    }

    @Override
    public void onWin() {
        SplashAD ad = (SplashAD) SplashManager.getSplashAds(callback.manager).get(callback.request.getSlotId());
        if (ad != null) {
            ad.sendWinNotification(callback.request.getPrice());
        }
    }
}
