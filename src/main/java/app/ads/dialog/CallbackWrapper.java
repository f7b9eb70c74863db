package app.ads.dialog;

import android.support.util.j89QGnao;

import app.loader.core.value.Callback2;

/**
 * Callback2 bound to one AdDialogFragment, fixed at construction; its untyped accept is native, so
 * how the value reaches the fragment is decided there.
 */
public final class CallbackWrapper implements Callback2 {

    public final AdDialogFragment target;

    static {
        j89QGnao.classes3Init0(37);
    }

    public CallbackWrapper(AdDialogFragment target) {
        this.target = target;
    }

    @Override
    public final native void accept(Object value);
}
