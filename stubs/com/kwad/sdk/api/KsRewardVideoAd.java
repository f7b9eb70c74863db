// Stand-in for the Kuaishou ad SDK public API class com.kwad.sdk.api.KsRewardVideoAd (not in the tree; the ad service is not rebuilt).
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onRewardVerify();
        void onExtraRewardVerify(int type);
    }
}
