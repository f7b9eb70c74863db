// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.model.InterstitialDisplayInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.model;

public class InterstitialDisplayInfo implements com.kwad.sdk.core.JsonModel {
    public int dailyCount;
    public int sessionCount;
    public long timestamp;
    public InterstitialDisplayInfo() { }
}
