// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.VideoPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter;

public class VideoPresenter {
    public VideoPresenter() { }
}
