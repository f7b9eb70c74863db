// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.RewardNavigator (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward;

public class RewardNavigator {
    public RewardNavigator() { }
    public static void navigate(com.kwad.components.ad.reward.RewardAdInfo a0) { }
}
