// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.TailFramePresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter;

public class TailFramePresenter {
    public TailFramePresenter() { }
    public TailFramePresenter(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1, boolean a2) { }
    public boolean onBackPressed() { return false; }
}
