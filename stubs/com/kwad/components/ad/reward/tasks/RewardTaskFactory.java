// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.tasks.RewardTaskFactory (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.tasks;

public class RewardTaskFactory {
    public RewardTaskFactory() { }
    public static java.lang.Object create() { return null; }
}
