// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.internal.api.SplashExtraDataImpl (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.internal.api;

public class SplashExtraDataImpl implements com.kwad.sdk.core.JsonModel {
    public boolean disableRotate;
    public boolean disableShake;
    public boolean disableSlide;
    public SplashExtraDataImpl() { }
}
