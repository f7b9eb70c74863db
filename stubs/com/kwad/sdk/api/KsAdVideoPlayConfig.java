// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.KsAdVideoPlayConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public KsAdVideoPlayConfig() { }
    public boolean isVideoSoundEnable() { return false; }
}
