package app.cache.db;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

/** Callable carrying a key and a long value. */
public final class LongStampTask implements Callable<Object> {
    public final String key;
    public final long stamp;

    static {
        j89QGnao.classes2Init0(41);
    }

    /**
     * Final fields mean every call() on this task sees the same key and stamp.
     */
    public LongStampTask(String key, long stamp) {
        this.key = key;
        this.stamp = stamp;
    }

    @Override
    public final Object call() {
        return AppState.INSTANCE.putLong(key, stamp);
    }
}
