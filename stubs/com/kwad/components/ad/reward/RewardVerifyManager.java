// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardVerifyManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardVerifyManager {
    public RewardVerifyManager() { }
    public static java.lang.Object getInstance() { return null; }
}
