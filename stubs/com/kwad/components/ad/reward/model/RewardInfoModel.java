// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.model.RewardInfoModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.model;

public class RewardInfoModel implements com.kwad.sdk.core.JsonModel {
    public int rewardCount;
    public long rewardTime;
    public RewardInfoModel() { }
    public static int getStatus() { return 0; }
    public static void handleEvent(android.content.Context a0) { }
}
