// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.KsInterstitialAd (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api;

public class KsInterstitialAd {
    public KsInterstitialAd() { }
    public static class AdInteractionListener {
        public AdInteractionListener() { }
        public void onAdClicked() { }
        public void onAdClosed() { }
        public void onAdShow() { }
        public void onPageDismiss() { }
        public void onSkippedAd() { }
    }
}
