/*
 * Observer that casts each emitted value to ViewState and passes it, with its AdLoader, to
 * AdLoader.Companion.Iil1LiLILI1.
 */
package app.databinding4;

import android.support.util.j89QGnao;

import androidx.lifecycle.Observer;

public final class StateObserver implements Observer {
    public final AdLoader target;

    static {
        j89QGnao.classes3Init0(455);
    }

    public StateObserver(AdLoader target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        AdLoader.Companion.Iil1LiLILI1(target, (ViewState) o);
    }
}
