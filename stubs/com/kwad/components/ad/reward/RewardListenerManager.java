// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardListenerManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardListenerManager {
    public RewardListenerManager() { }
    public static java.lang.Object getInstance() { return null; }
}
