package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;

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
    public native void onFail();

    @Override
    public native void onWin();
}
