// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardManager {
    public RewardManager() { }
    public static java.lang.Object get() { return null; }
    public static java.lang.Object getInstance() { return null; }
}
