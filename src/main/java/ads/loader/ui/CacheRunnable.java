package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;

public class CacheRunnable implements Runnable {

    public final AdRequest request;

    static {
        j89QGnao.classes3Init0(2073);
    }

    /**
     * Captures the request so run() uses it on whatever thread executes it.
     */
    public CacheRunnable(AdRequest request) {
        this.request = request;
    }

    @Override
    public native void run();
}
