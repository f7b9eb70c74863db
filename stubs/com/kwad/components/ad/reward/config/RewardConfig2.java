// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.config.RewardConfig2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.config;

public class RewardConfig2 {
    public RewardConfig2() { }
    public static float getAutoHideDelayRatio() { return 0; }
    public static int getCountdownDuration() { return 0; }
    public static long getCouponDisplayDuration() { return 0; }
    public static int getRewardDelaySeconds() { return 0; }
    public static java.lang.Object getRewardTime(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static boolean isCouponEnabled(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static boolean isPreTipsDelayEnabled() { return false; }
    public static boolean isPreTipsDisabled() { return false; }
}
