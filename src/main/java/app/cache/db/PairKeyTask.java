package app.cache.db;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

/** Callable carrying a key and a string value. */
public final class PairKeyTask implements Callable<Object> {
    public final String key;
    public final String value;

    static {
        j89QGnao.classes2Init0(327);
    }

    /**
     * Both strings are stored as given; null for either is not rejected here.
     */
    public PairKeyTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() {
        return AppState.INSTANCE.putString(key, value);
    }
}
