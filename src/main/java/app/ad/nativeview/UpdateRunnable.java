/*
 * Runnable that holds one NativeAdView and does its work in a native run method; the view
 * reference is fixed at construction.
 */
package app.ad.nativeview;

import android.support.util.j89QGnao;

public class UpdateRunnable implements Runnable {
    public final NativeAdView session;

    static {
        j89QGnao.classes3Init0(2122);
    }

    public UpdateRunnable(NativeAdView session) {
        this.session = session;
    }

    @Override
    public native void run();
}
