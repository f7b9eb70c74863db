package app.client.main.modules.weather.service;

import android.support.util.j89QGnao;

import androidx.lifecycle.Observer;

public final class SingletonObserver implements Observer<Object> {

    public static final SingletonObserver instance;

    @Override
    public final void onChanged(Object value) {
        // Observing is all it is for: it keeps the LiveData it is registered on active.
    }

    static {
        j89QGnao.classes2Init0(116);
        // A single shared instance. The class has no fields, so it carries no per-use state.
        instance = new SingletonObserver();
    }
}
