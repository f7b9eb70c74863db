package app.cache.db;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

/** Callable carrying a key. */
public final class StringKeyTask implements Callable<Object> {
    public final String key;

    static {
        j89QGnao.classes2Init0(240);
    }

    /**
     * The key is final and stored unchecked, so null reaches call() unchanged.
     */
    public StringKeyTask(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        String value = AppState.INSTANCE.getString(key);
        return value == null ? "" : value;
    }
}
