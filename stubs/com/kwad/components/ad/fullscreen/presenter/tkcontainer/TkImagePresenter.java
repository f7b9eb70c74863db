// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.fullscreen.presenter.tkcontainer.TkImagePresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.fullscreen.presenter.tkcontainer;

public class TkImagePresenter {
    public TkImagePresenter() { }
}
