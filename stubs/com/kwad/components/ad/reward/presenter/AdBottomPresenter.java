// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.AdBottomPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter;

public class AdBottomPresenter {
    public AdBottomPresenter() { }
}
