// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.KsRewardVideoAd (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    public KsRewardVideoAd() { }
    public static class RewardAdInteractionListener {
        public RewardAdInteractionListener() { }
        public void onExtraRewardVerify(java.lang.Object a0) { }
    }
}
