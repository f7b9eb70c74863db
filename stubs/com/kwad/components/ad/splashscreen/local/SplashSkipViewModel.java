// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.local.SplashSkipViewModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.local;

public class SplashSkipViewModel implements com.kwad.sdk.core.JsonModel {
    public int skipSecond;
    public SplashSkipViewModel() { }
}
