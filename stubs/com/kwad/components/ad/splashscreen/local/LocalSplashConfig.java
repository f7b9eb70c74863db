// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.local.LocalSplashConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.local;

public class LocalSplashConfig implements com.kwad.sdk.core.JsonModel {
    public int count;
    public long timestamp;
    public LocalSplashConfig() { }
}
