/*
 * Observer that splits each emitted LunarDate into year, month and day, passes them to the
 * AdLoader view model's iIIiLll1i, and hands that result to the same view model's I11LLLLlLli.
 */
package app.databinding4;

import android.support.util.j89QGnao;

import androidx.lifecycle.Observer;

import app.almanac.LunarDate;

public final class LiveDataObserver implements Observer {
    public final AdLoader target;

    static {
        j89QGnao.classes3Init0(1129);
    }

    public LiveDataObserver(AdLoader target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        LunarDate date = (LunarDate) o;
        // getViewModel is called once for each call, and a null date throws NullPointerException
        // at getYear.
        target.getViewModel().I11LLLLlLli(target.getViewModel().iIIiLll1i(date.getYear(), date.getMonth(), date.getDay()));
    }
}
