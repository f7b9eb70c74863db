// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.live.LiveInfoPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.live;

public class LiveInfoPresenter {
    public LiveInfoPresenter() { }
}
