package app.ads.dialog;

import android.support.util.j89QGnao;

import app.loader.core.value.Callback2;

/**
 * Callback2 bound to one AdDialogFragment; accept is native and takes an untyped value, so the
 * cast to a concrete result type happens there.
 */
public final class CallbackAdapter implements Callback2 {

    public final AdDialogFragment target;

    static {
        j89QGnao.classes3Init0(298);
    }

    public CallbackAdapter(AdDialogFragment target) {
        this.target = target;
    }

    @Override
    public final native void accept(Object value);
}
