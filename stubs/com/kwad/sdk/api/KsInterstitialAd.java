// Stand-in for the Kuaishou ad SDK public API class com.kwad.sdk.api.KsInterstitialAd (not in the tree; the ad service is not rebuilt).
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onPageDismiss();
        void onVideoSkipToEnd();
        void onSkippedAd();
    }
}
