// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.fullscreen.presenter.tkcontainer.TkLivePresenter (not in the tree): a TkCardPresenter, the type FullscreenPresenter keeps it as; only the members the SDK code here uses.
package com.kwad.components.ad.fullscreen.presenter.tkcontainer;

public class TkLivePresenter extends com.kwad.components.ad.reward.presenter.tk.TkCardPresenter {
    public TkLivePresenter() { }
}
