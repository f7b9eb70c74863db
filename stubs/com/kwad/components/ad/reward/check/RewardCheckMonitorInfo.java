// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.check.RewardCheckMonitorInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.check;

public class RewardCheckMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public int checkType;
    public int code;
    public long creativeId;
    public long dataLoadInterval;
    public int enviType;
    public long posId;
    public int requestStatus;
    public RewardCheckMonitorInfo() { }
}
