package app.client.main.modules.weather.service;

import android.support.util.j89QGnao;

import androidx.lifecycle.Observer;

public final class ReadyObserver implements Observer<Object> {

    public static final ReadyObserver instance;

    @Override
    public final void onChanged(Object obj) {
        // Observing is all it is for: it keeps the LiveData it is registered on active.
    }

    static {
        j89QGnao.classes2Init0(259);
        // A single shared instance. The class holds no fields, so it can be reused freely.
        instance = new ReadyObserver();
    }
}
