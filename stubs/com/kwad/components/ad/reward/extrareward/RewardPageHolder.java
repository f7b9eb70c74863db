// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.extrareward.RewardPageHolder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.extrareward;

public class RewardPageHolder {
    public RewardPageHolder() { }
    public void onEvent(com.kwad.components.ad.reward.extrareward.RewardPlayEvent a0) { }
    public void onRewardEvent(com.kwad.components.ad.reward.extrareward.RewardPlayEvent a0) { }
    public void handleEvent(com.kwad.components.ad.reward.extrareward.RewardPlayEvent a0) { }
}
