// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.model.InterstitialInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.model;

public class InterstitialInfo implements com.kwad.sdk.core.JsonModel {
    public int count;
    public long timestamp;
    public InterstitialInfo() { }
}
