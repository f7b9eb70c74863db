// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.fullscreen.FullscreenHost (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.fullscreen;

public class FullscreenHost {
    public boolean autoAttach;
    public FullscreenHost() { }
    public com.kwad.sdk.core.response.model.AdInfo getAdInfo() { return null; }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
    public boolean isLandscape() { return false; }
}
