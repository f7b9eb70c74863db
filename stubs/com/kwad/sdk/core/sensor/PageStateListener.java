// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.sensor.PageStateListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.sensor;

public class PageStateListener {
    public PageStateListener() { }
    public void onShake(double a0) { }
    public void onShakeFailed() { }
    public void onSensorFailed() { }
}
