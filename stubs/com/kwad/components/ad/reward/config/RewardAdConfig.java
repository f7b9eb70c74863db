// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.config.RewardAdConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.config;

public class RewardAdConfig {
    public RewardAdConfig() { }
    public static int getLiveLimit() { return 0; }
    public static boolean isLiveAd(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static boolean isLiveEnabled() { return false; }
}
