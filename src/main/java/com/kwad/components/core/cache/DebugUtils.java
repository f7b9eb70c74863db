/*
 * Shows a debug toast naming a cache config's strategy. The toast appears only when both the
 * development-component check and the SDK settings report debug mode.
 */
package com.kwad.components.core.cache;

import runtime.support.strings.codec.impl.ByteArrayStringDecoder;

import com.kwad.sdk.SdkSettings;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ToastHelper;

public final class DebugUtils {
    /**
     * Returns early unless isDebugEnabled and the SDK debug flag are both true, and then shows the
     * message on the service provider's context.
     */
    private static void toastIfDebug(String message) {
        if (!isDebugEnabled() || !SdkSettings.getInstance().isDebug()) {
            return;
        }
        ToastHelper.show(ServiceProvider.getContext(), message);
    }

    public static void showEntry(CacheConfig cacheConfig) {
        toastIfDebug(ByteArrayStringDecoder.decode(new byte[0], 141) + cacheConfig.getCacheStrategy());
    }

    public static boolean isDebugEnabled() {
        // The component lookup result is not used; this always reports false.
        if (((DevelopMangerComponents) ComponentManager.get(DevelopMangerComponents.class)) == null) {
        }
        return false;
    }
}
