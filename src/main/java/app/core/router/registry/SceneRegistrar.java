package app.core.router.registry;

import app.router.core.route.QueuedTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of router interceptors, keyed by class (or by name), that ModuleRegistry reads. A Gradle
 * build's router plugin fills it at build time; this app registers none, so it starts empty.
 */
public class SceneRegistrar {
    public static final Map<Object, QueuedTask> registry = new ConcurrentHashMap<>();

    public static void ensureInit() {
    }
}
