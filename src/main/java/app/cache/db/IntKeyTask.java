package app.cache.db;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

/** Callable carrying a key and an int value. */
public final class IntKeyTask implements Callable<Object> {
    public final String key;
    public final int count;

    static {
        j89QGnao.classes2Init0(20);
    }

    /**
     * The count is stored as given with no range check; negatives are kept.
     */
    public IntKeyTask(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public final Object call() {
        return AppState.INSTANCE.putInt(key, count);
    }
}
