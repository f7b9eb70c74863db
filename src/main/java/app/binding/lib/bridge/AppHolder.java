package app.binding.lib.bridge;

import android.app.Application;

/**
 * Holds a process-wide {@link Application} reference and an initialization flag.
 */
public final class AppHolder {

    public static Application application;

    public static boolean initialized;
}
