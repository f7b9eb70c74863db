// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.KsNativeAd (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api;

public class KsNativeAd {
    public KsNativeAd() { }
}
