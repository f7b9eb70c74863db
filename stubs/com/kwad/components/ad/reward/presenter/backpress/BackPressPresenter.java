// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.backpress.BackPressPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.backpress;

public class BackPressPresenter {
    public BackPressPresenter() { }
    public com.kwad.components.ad.reward.page.BackPressHandleResult handleBackPress() { return null; }
}
