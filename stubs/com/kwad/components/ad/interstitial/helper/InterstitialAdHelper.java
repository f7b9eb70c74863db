// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.helper.InterstitialAdHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.helper;

public class InterstitialAdHelper {
    public InterstitialAdHelper() { }
    public static int getCloseTime(com.kwad.sdk.core.response.model.AdInfo a0) { return 0; }
}
