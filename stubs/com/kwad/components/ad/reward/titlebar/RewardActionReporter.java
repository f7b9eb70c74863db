// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.titlebar.RewardActionReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.titlebar;

public class RewardActionReporter {
    public RewardActionReporter() { }
    public static void report(boolean a0, com.kwad.sdk.core.response.model.AdTemplate a1, java.lang.Object a2, java.lang.Object a3) { }
}
