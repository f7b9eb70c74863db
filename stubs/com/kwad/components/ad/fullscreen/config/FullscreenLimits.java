// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.fullscreen.config.FullscreenLimits (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.fullscreen.config;

public class FullscreenLimits {
    public FullscreenLimits() { }
    public static int getShowLimit() { return 0; }
}
