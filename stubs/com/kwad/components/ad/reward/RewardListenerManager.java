// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardListenerManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardListenerManager {
    public RewardListenerManager() { }
    public void addListener(com.kwad.components.ad.reward.listener.PlayableListener a0) { }
    public static com.kwad.components.ad.reward.RewardListenerManager getInstance() { return null; }
    public void removeListener(com.kwad.components.ad.reward.listener.PlayableListener a0) { }
}
