// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.b.InterstitialConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.b;

public class InterstitialConfig {
    public InterstitialConfig() { }
    public static void init() { }
}
