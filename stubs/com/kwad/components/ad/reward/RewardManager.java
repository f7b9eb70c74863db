// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardManager {
    public RewardManager() { }
    public void addListener(com.kwad.components.ad.reward.listener.RewardVerifyListener a0) { }
    public void addPlayableListener(com.kwad.components.ad.reward.listener.PlayableListener a0) { }
    public static com.kwad.components.ad.reward.RewardManager get() { return null; }
    public static com.kwad.components.ad.reward.RewardManager getInstance() { return null; }
    public void notifyPlayableShown(com.kwad.components.core.playable.PlayableSource a0) { }
    public void notifyRewardVerify() { }
    public void removeListener(com.kwad.components.ad.reward.listener.RewardVerifyListener a0) { }
    public void removePlayableListener(com.kwad.components.ad.reward.listener.PlayableListener a0) { }
    public void showPlayable(java.lang.Object a0) { }
}
