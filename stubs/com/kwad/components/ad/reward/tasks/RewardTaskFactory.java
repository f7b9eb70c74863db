// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.tasks.RewardTaskFactory (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.tasks;

public class RewardTaskFactory {
    public RewardTaskFactory() { }
    public static com.kwad.components.ad.reward.tasks.chain.RewardTaskChain create() { return null; }
}
