// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.RewardVerifyListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public class RewardVerifyListener {
    public com.kwad.components.ad.reward.model.RewardInfo rewardInfo;
    public RewardVerifyListener() { }
    public void onRewardVerify() { }
}
