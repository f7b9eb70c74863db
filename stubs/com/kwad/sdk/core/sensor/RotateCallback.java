// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.sensor.RotateCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.sensor;

public class RotateCallback {
    public RotateCallback() { }
    public void onRotated(java.lang.String a0) { }
    public void onSensorFailed() { }
}
