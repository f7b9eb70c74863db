// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.RewardPresenterHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter;

public class RewardPresenterHelper {
    public RewardPresenterHelper() { }
    public static boolean shouldDelayRewardVerify(com.kwad.components.ad.reward.RewardAdInfo a0) { return false; }
}
