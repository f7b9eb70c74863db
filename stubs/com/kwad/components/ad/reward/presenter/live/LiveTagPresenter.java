// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.live.LiveTagPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.live;

public class LiveTagPresenter {
    public LiveTagPresenter() { }
}
