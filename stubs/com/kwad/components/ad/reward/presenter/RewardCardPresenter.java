// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.RewardCardPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter;

public class RewardCardPresenter {
    public RewardCardPresenter() { }
    public RewardCardPresenter(com.kwad.components.ad.reward.RewardAdInfo a0) { }
}
