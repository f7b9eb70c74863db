// Stand-in for the Kuaishou ad SDK's service registry (not in the tree): no service or context is registered in this copy.
package com.kwad.sdk.service;

import android.content.Context;

public final class ServiceProvider {
    private ServiceProvider() { }

    public static <T> T get(Class<T> type) { return null; }

    public static Context getAppContext() { return null; }

    public static Context getContext() { return null; }

    public static void reportSdkCaughtException(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
