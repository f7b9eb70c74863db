package app.cache.db;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

/** Callable carrying a key and a boolean flag. */
public final class FlagKeyTask implements Callable<Object> {
    public final String key;
    public final boolean flag;

    static {
        j89QGnao.classes2Init0(93);
    }

    /**
     * Final fields fix the key and flag for the task's whole life.
     */
    public FlagKeyTask(String key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        return AppState.INSTANCE.getBoolean(key, flag);
    }
}
