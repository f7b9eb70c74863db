// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardVerifyManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardVerifyManager {
    public RewardVerifyManager() { }
    public void addListener(com.kwad.components.ad.reward.listener.RewardVerifyListener a0) { }
    public static com.kwad.components.ad.reward.RewardVerifyManager getInstance() { return null; }
    public void removeListener(com.kwad.components.ad.reward.listener.RewardVerifyListener a0) { }
}
