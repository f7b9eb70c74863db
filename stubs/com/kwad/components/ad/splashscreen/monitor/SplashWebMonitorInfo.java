// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashWebMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public long durationMs;
    public java.lang.String event;
    public java.lang.String sceneId;
    public int status;
    public int timeType;
    public java.lang.String url;
    public SplashWebMonitorInfo() { }
}
