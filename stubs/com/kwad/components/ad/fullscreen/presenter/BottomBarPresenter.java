// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.fullscreen.presenter.BottomBarPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.fullscreen.presenter;

public class BottomBarPresenter {
    public BottomBarPresenter() { }
}
