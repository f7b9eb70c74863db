// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.model.RewardInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.model;

public class RewardInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.Object mAdTemplate;
    public com.kwad.components.ad.reward.model.RewardInfo.PlayModuleValue mPlayModule;
    public int status;
    public long value;
    public RewardInfo() { }
    public static class PlayModuleValue {
        public PlayModuleValue() { }
        public void onDialogPageClosed() { }
    }
}
