// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.ActionBarPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter;

public class ActionBarPresenter {
    public ActionBarPresenter() { }
    public ActionBarPresenter(com.kwad.sdk.core.response.model.AdInfo a0, android.view.ViewGroup a1) { }
}
