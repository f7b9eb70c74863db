// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.monitor.RewardVideoMonitor (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.monitor;

public class RewardVideoMonitor {
    public RewardVideoMonitor() { }
    public static void reportPlayError(java.lang.Object a0, com.kwad.sdk.core.response.model.AdTemplate a1, java.lang.Object a2, int a3, long a4) { }
    public static void reportPlayStart(java.lang.Object a0, com.kwad.sdk.core.response.model.AdTemplate a1, java.lang.Object a2) { }
}
