// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.shake.ShakeDetector (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.shake;

public class ShakeDetector {
    public ShakeDetector() { }
    public ShakeDetector(float a0) { }
    public void resume() { }
    public void setShakeListener(java.lang.Object a0) { }
    public void setThreshold(float a0) { }
    public void startListening(android.content.Context a0) { }
    public void stopListening(java.lang.Object a0) { }
}
