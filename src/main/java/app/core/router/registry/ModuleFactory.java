package app.core.router.registry;

/** Makes the instance of a registered router class (ModuleRegistry falls back to reflection without one). */
public interface ModuleFactory {
    Object create(Object arg);
}
