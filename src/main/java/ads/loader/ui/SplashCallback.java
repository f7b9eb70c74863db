package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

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
    public native void onADDismissed();

    @Override
    public native void onNoAD(AdError adError);

    @Override
    public native void onADPresent();

    @Override
    public native void onADClicked();

    @Override
    public native void onADTick(long l);

    @Override
    public native void onADExposure();

    @Override
    public native void onADLoaded(long l);
}
