package app.router.core.route;

import app.core.router.registry.ModuleFactory;

/**
 * One registered router entry: an interceptor (type 5) kept in the registry by its class, ordered by
 * {@link #priority}. The router copy names it app.core.router.registry.QueuedTask and
 * app.sdk.core.queue.QueuedTask; its callers import this one.
 */
public class QueuedTask {
    public static final String TAG = "QueuedTask";

    public final int type;
    public int priority;
    public Class moduleClass;
    public ModuleFactory factory;
    public boolean initialized;
    /** 0: a new instance each time, 1: weakly kept, 2: kept for the process. */
    public int cacheMode;
    public boolean deferred;

    public QueuedTask(int type) {
        this.type = type;
    }

    public boolean isDeferred() {
        return deferred;
    }
}
