// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.extrareward.RewardPlayEvent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.extrareward;

public class RewardPlayEvent extends com.kwad.sdk.core.response.base.JsonModel implements com.kwad.sdk.core.JsonModel {
    public static final int STATUS_NONE = 1;
    public static final int STATUS_VERIFIED = 2;
    public int playCount;
    public int playDuration;
    public int status;
    public RewardPlayEvent() { }
    public RewardPlayEvent(int a0) { }
    public boolean describe() { return false; }
    public java.lang.Object getName() { return null; }
    public int getType() { return 0; }
    public void setStatus(int a0) { }
}
