// Stand-in for the Kuaishou ad SDK public API class com.kwad.sdk.api.KsAdVideoPlayConfig (not in the tree; the ad service is not rebuilt).
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
    boolean isVideoSoundEnable();
}
