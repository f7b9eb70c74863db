package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;

/**
 * Forwards the slot's fail or win result. It holds only the banner listener, not the request.
 */
public class BannerResultCallback implements AdRequest.AdSlotEventListener {

    public final BannerListener listener;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(1951);
    }

    public BannerResultCallback(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onFail();

    @Override
    public native void onWin();
}
