package app.cache.db;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

/** Callable carrying a key and a long time value. */
public final class TimedKeyTask implements Callable<Object> {
    public final String key;
    public final long time;

    static {
        j89QGnao.classes2Init0(163);
    }

    /**
     * The time is kept as a raw long; no unit or range is enforced here.
     */
    public TimedKeyTask(String key, long time) {
        this.key = key;
        this.time = time;
    }

    @Override
    public final Object call() {
        return AppState.INSTANCE.getLong(key, time);
    }
}
