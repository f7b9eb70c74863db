package app.core.base.scene;

import com.didi.drouter.annotation.Service;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.router.AppServices;

/**
 * The services of one interface ({@link app.core3.AppUtils#wrapClass}): {@link #instance()} gives the
 * implementation that the service table marks with {@code @Service} for it, kept as its {@code cache}
 * asks (0: a new one each time, 1: while it is referenced, 2: one for the process).
 */
public class AdSceneSet<T> {
    private static final Map<Class<?>, Object> kept = new HashMap<>();
    private static final Map<Class<?>, WeakReference<Object>> held = new HashMap<>();

    private final Class<T> function;

    public AdSceneSet(Class<T> function) {
        this.function = function;
    }

    /** The first implementation of the interface, or null when no service provides it. */
    public T instance() {
        for (Class<?> cls : AppServices.getClasses()) {
            Service service = cls.getAnnotation(Service.class);
            if (service == null) continue;
            for (Class<?> provided : service.function()) {
                if (provided == function) {
                    return function.cast(create(cls, service.cache()));
                }
            }
        }
        return null;
    }

    private static synchronized Object create(Class<?> cls, int cache) {
        if (cache == 2 && kept.containsKey(cls)) return kept.get(cls);
        WeakReference<Object> ref = held.get(cls);
        Object cached = ref != null ? ref.get() : null;
        if (cache == 1 && cached != null) return cached;
        Object service;
        try {
            service = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        if (cache == 2) kept.put(cls, service);
        if (cache == 1) held.put(cls, new WeakReference<>(service));
        return service;
    }
}
