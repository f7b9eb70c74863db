package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import android.widget.TextView;
import com.qq.e.ads.splash.SplashAD;

/**
 * Splash event listener tied to one manager and request. SplashResultCallback holds an instance of
 * it to report the slot outcome.
 */
public class SplashCallback implements SplashADListener {

    public final SplashManager manager;
    public final AdRequest request;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(2151);
    }

    public SplashCallback(SplashManager manager, AdRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onADDismissed() {
        request.onClose();
        manager.close(request);
    }

    @Override
    public void onNoAD(AdError adError) {
        SplashManager.getSplashAds(manager).remove(request.getSlotId());
        request.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public void onADPresent() {
        manager.markStarted();
        request.onShow();
    }

    @Override
    public void onADClicked() {
        request.onClick();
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
        request.onShow();
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        manager.loaded = true;
        if (request.isBidding()) {
            request.setBidListener(new SplashResultCallback(this));
            request.reportPrice(((SplashAD) SplashManager.getSplashAds(manager).get(request.getSlotId())).getECPM());
        } else {
            request.onLoaded();
        }
    }
}
