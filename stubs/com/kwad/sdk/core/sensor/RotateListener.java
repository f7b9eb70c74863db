// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.sensor.RotateListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.sensor;

public class RotateListener {
    public RotateListener() { }
    public void onRotate(java.lang.String a0) { }
    public void onRotateFailed() { }
}
