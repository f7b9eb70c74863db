package ads.loader.ui;

import android.support.util.j89QGnao;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import ad.agent.AdRequest;
import android.widget.TextView;

/**
 * Splash event listener holding only the manager. Unlike SplashCallback, it has no request
 * attached.
 */
public class SplashAdListener implements SplashADListener {
    public final SplashManager manager;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(1668);
    }

    public SplashAdListener(SplashManager manager) {
        this.manager = manager;
    }

    @Override
    public void onADDismissed() {
        AdRequest request = SplashManager.getCallback(manager);
        if (request != null) {
            request.onClose();
        }
        manager.dismiss();
    }

    @Override
    public void onNoAD(AdError adError) {
        AdRequest request = SplashManager.getCallback(manager);
        if (request != null) {
            request.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
        }
        manager.dismiss();
    }

    @Override
    public void onADPresent() {
        manager.markStarted();
        AdRequest request = SplashManager.getCallback(manager);
        if (request != null) {
            request.onShow();
        }
    }

    @Override
    public void onADClicked() {
        AdRequest request = SplashManager.getCallback(manager);
        if (request != null) {
            request.onClick();
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        TextView skip = SplashManager.getSkipText(manager);
        if (skip != null) {
            skip.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }

    @Override
    public void onADExposure() {
        AdRequest request = SplashManager.getCallback(manager);
        if (request != null) {
            request.onShow();
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        manager.loaded = true;
        AdRequest request = SplashManager.getCallback(manager);
        if (request != null) {
            request.onLoaded();
        }
    }
}
