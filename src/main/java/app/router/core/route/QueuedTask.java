package app.router.core.route;

import android.content.Intent;
import android.os.Bundle;

import app.core.router.registry.ModuleFactory;

/**
 * One registered router entry: a route (types 1..4) or an interceptor (type 5) kept in the registry by its class, ordered by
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
    /** Route types 1..4: activity, fragment, view, handler; matched on scheme, host and path. */
    public String schemePattern;
    public String hostPattern;
    public String pathPattern;
    public Class<?> targetClass;
    public Intent intent;
    public Class[] moduleClasses;
    public String[] moduleNames;

    public QueuedTask(int type) {
        this.type = type;
    }

    /** An empty pattern matches every value. */
    public boolean matches(int part, String pattern, String value, Bundle bundle) {
        return pattern == null || pattern.isEmpty() || pattern.equals(value);
    }

    public String describe() {
        return (targetClass != null ? targetClass.getName() : String.valueOf(intent)) + " " + pathPattern;
    }

    public boolean isDeferred() {
        return deferred;
    }
}
