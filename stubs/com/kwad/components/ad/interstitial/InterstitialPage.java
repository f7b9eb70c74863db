// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.InterstitialPage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial;

public class InterstitialPage {
    public InterstitialPage() { }
    public void dismiss() { }
    public com.kwad.sdk.utils.TimerHelper getTimerHelper() { return null; }
}
