// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.fullscreen.presenter.extra.FullscreenExtraPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.fullscreen.presenter.extra;

public class FullscreenExtraPresenter {
    public FullscreenExtraPresenter() { }
}
