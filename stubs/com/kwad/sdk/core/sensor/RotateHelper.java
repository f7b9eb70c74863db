// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.sensor.RotateHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.sensor;

public class RotateHelper {
    public RotateHelper() { }
    public RotateHelper(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo a0) { }
    public void register(android.content.Context a0) { }
    public void setListener(com.kwad.sdk.core.sensor.RotateListener a0) { }
    public void unregister(android.content.Context a0) { }
    public void updateRotateInfo(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo a0) { }
}
