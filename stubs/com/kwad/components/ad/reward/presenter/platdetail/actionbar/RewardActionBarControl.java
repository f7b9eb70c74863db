// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.platdetail.actionbar.RewardActionBarControl (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.platdetail.actionbar;

public class RewardActionBarControl {
    public RewardActionBarControl() { }
    public static class ShowActionBarResult {
        public ShowActionBarResult() { }
    }
}
