// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.data.InterstitialData (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.data;

public class InterstitialData implements com.kwad.sdk.core.JsonModel {
    public int count;
    public long timestamp;
    public InterstitialData() { }
}
