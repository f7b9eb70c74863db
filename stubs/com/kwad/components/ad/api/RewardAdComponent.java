// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.api.RewardAdComponent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.api;

public class RewardAdComponent extends com.kwad.sdk.components.ExtraInfoComponent {
    public RewardAdComponent() { }
    public void notifyRewardVerify() { }
}
