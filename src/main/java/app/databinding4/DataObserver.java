/*
 * Observer that casts each emitted value to Almanac and passes it, together with its AdLoader, to
 * AdLoader.Companion.iLiILliiI.
 */
package app.databinding4;

import android.support.util.j89QGnao;

import androidx.lifecycle.Observer;

import app.almanac.Almanac;

/**
 * 数据变更观察者
 */
public final class DataObserver implements Observer {
    public final AdLoader target;

    static {
        j89QGnao.classes3Init0(475);
    }

    public DataObserver(AdLoader target) {
        this.target = target;

    }

    @Override
    public final void onChanged(Object o) {
        // A non-null value of any other type throws ClassCastException here.
        AdLoader.Companion.iLiILliiI(target, (Almanac) o);
    }

}
