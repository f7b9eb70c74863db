// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.nativead.NativeAdImpl (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.nativead;

public class NativeAdImpl implements com.kwad.sdk.api.KsNativeAd {
    public NativeAdImpl() { }
    public NativeAdImpl(com.kwad.sdk.core.response.model.AdTemplate a0) { }
}
