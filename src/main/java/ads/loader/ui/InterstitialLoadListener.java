package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;

/**
 * onWin and onFail reach only the wrapped InterstitialAdListener, set once at construction.
 */
public class InterstitialLoadListener implements AdRequest.AdSlotEventListener {

    public final InterstitialAdListener listener;

    static {
        j89QGnao.classes3Init0(2183);
    }

    public InterstitialLoadListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onWin();

    @Override
    public native void onFail();
}
