// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.internal.api.NativeAdExtraDataImpl (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.internal.api;

public class NativeAdExtraDataImpl implements com.kwad.sdk.core.JsonModel {
    public boolean enableRotate;
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;
    public NativeAdExtraDataImpl() { }
}
