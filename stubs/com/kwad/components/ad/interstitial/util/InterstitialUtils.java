// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.util.InterstitialUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.util;

public class InterstitialUtils {
    public InterstitialUtils() { }
    public static boolean shouldCloseAfterClick(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
}
