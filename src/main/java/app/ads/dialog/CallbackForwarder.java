package app.ads.dialog;

import android.support.util.j89QGnao;

import app.loader.core.value.Callback2;

/**
 * Callback2 holding another Callback2 in target; accept is native, so what it does with the value
 * and the wrapped callback is decided there.
 */
public final class CallbackForwarder implements Callback2 {

    public final Callback2 target;

    static {
        j89QGnao.classes3Init0(1168);
    }

    public CallbackForwarder(Callback2 target) {
        this.target = target;
    }

    @Override
    public final native void accept(Object value);
}
