package app.cache.db;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

/** Callable carrying a key and a boolean flag. */
public final class BoolKeyTask implements Callable<Object> {
    public final String key;
    public final boolean flag;

    static {
        j89QGnao.classes2Init0(40);
    }

    /**
     * Fields are final, so repeated call() invocations always use this key and flag.
     */
    public BoolKeyTask(String key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        return AppState.INSTANCE.putBoolean(key, flag);
    }
}
