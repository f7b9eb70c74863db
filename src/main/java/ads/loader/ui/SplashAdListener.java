package ads.loader.ui;

import android.support.util.j89QGnao;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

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
