// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.fullscreen.presenter.tkcontainer.TkImagePresenter (not in the tree): a TkPagePresenter, the type FullscreenPresenter keeps it as; only the members the SDK code here uses.
package com.kwad.components.ad.fullscreen.presenter.tkcontainer;

public class TkImagePresenter extends com.kwad.components.ad.reward.presenter.tk.TkPagePresenter {
    public TkImagePresenter() { }
}
