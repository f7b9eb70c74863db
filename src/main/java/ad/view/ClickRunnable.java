package ad.view;

import android.support.util.j89QGnao;

public class ClickRunnable implements Runnable {
    /**
     * Final, so each runnable stays tied to one ad view.
     */
    public final BaseAdView adView;

    static {
        // Runs at class initialization, before run() is first called.
        j89QGnao.classes3Init0(1360);
    }

    public ClickRunnable(BaseAdView adView) {
        this.adView = adView;
    }

    @Override
    public native void run();
}
