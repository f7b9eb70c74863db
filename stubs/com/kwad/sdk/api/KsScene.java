// Stand-in for the Kuaishou ad SDK public API class com.kwad.sdk.api.KsScene (not in the tree; the ad service is not rebuilt).
package com.kwad.sdk.api;

public interface KsScene {
    long getPosId();
    int getAdNum();
}
