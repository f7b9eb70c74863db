// Stand-in for the Kuaishou ad SDK public API class com.kwad.sdk.api.core.ResContext (not in the tree; the ad service is not rebuilt).
package com.kwad.sdk.api.core;

import android.content.Context;

public interface ResContext {
    Context getDelegatedContext();
}
