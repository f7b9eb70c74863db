package app.cache.db;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

/** Callable carrying a key and an int index. */
public final class IndexedKeyTask implements Callable<Object> {
    public final String key;
    public final int index;

    static {
        j89QGnao.classes2Init0(233);
    }

    /**
     * Index is stored unchecked, so negative or out-of-range values reach call() as is.
     */
    public IndexedKeyTask(String key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final Object call() {
        return AppState.INSTANCE.getInt(key, index);
    }
}
