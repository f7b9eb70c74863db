// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.dialog.RewardDialogPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.dialog;

public class RewardDialogPresenter extends com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogPresenter {
    public java.lang.Object duration;
    public RewardDialogPresenter() { }
    public RewardDialogPresenter(com.kwad.components.ad.reward.RewardAdInfo a0) { }
    public com.kwad.components.ad.reward.model.RewardInfo getRewardInfo() { return null; }
    public void handleRewardEvent(com.kwad.components.ad.reward.extrareward.RewardPlayEvent a0) { }
}
