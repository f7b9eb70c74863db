// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardFlowController (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardFlowController {
    public RewardFlowController() { }
    public static com.kwad.components.ad.reward.RewardFlowController getInstance() { return null; }
    public void handlePlayableClick() { }
}
