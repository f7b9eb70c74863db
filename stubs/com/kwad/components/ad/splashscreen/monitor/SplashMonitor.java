// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.monitor.SplashMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashMonitor {
    public SplashMonitor() { }
    public static com.kwad.components.ad.splashscreen.monitor.SplashMonitor getInstance() { return null; }
    public void reportSkip(com.kwad.sdk.core.response.model.AdTemplate a0) { }
}
