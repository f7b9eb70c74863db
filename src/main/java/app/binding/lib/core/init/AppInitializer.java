package app.binding.lib.core.init;

import android.app.Application;

/**
 * Contract for application initialization tasks.
 */
public interface AppInitializer {

    /**
     * Performs initialization with the given application.
     *
     * @param application the {@link Application} instance
     */
    void initialize(Application application);
}
