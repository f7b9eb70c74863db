package app.cache.db;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

/** Callable carrying a key. */
public final class KeyTask implements Callable<Object> {
    public final String key;

    static {
        j89QGnao.classes2Init0(314);
    }

    /**
     * Key is final and not checked here; null is stored as given.
     */
    public KeyTask(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return AppState.INSTANCE.delete(key);
    }
}
