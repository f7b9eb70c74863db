// Stand-in for the Kuaishou ad SDK public API class com.kwad.sdk.api.loader.Wrapper (not in the tree; the ad service is not rebuilt).
// No plugin resources are loaded here, so a context is handed back as it is.
package com.kwad.sdk.api.loader;

import android.content.Context;

public final class Wrapper {
    public static Context wrapContextIfNeed(Context context) {
        return context;
    }

    public static void onDestroy(Context context) {
    }
}
