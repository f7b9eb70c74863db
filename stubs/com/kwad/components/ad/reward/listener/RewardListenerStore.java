// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.RewardListenerStore (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public class RewardListenerStore {
    public RewardListenerStore() { }
    public static com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener getListener(java.lang.Object a0) { return null; }
}
