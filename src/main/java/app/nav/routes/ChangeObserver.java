package app.nav.routes;

import android.support.util.j89QGnao;

import androidx.lifecycle.Observer;

/**
 * Single shared androidx Observer for LiveData changes; onChanged takes an untyped value and is
 * native, so its handling is decided there.
 */
public final class ChangeObserver implements Observer {

    static {
        j89QGnao.classes3Init0(386);
    }

    public static final ChangeObserver instance = new ChangeObserver();

    @Override
    public final native void onChanged(Object value);
}
