package app.binding.lib.provider;

import android.content.Context;

import app.binding.lib.provider.impl.ProviderHandle;

/**
 * Creates a {@link ProviderHandle} for a {@link Context}.
 */
public interface ProviderFactory {

    /**
     * Create a {@link ProviderHandle} for the provided context.
     *
     * @param context any context
     * @return provider handle
     */
    ProviderHandle create(Context context);
}
