// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.tk.PlatformPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.tk;

public class PlatformPresenter {
    public PlatformPresenter() { }
}
