package app.cache.db;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

/** Callable carrying a key and an object value. */
public final class ObjectKeyTask implements Callable<Object> {
    public final String key;
    public final Object value;

    static {
        j89QGnao.classes2Init0(274);
    }

    /**
     * Keeps the reference, not a copy, so later changes to the object are visible to call().
     */
    public ObjectKeyTask(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() {
        return AppState.INSTANCE.putJson(key, value);
    }
}
