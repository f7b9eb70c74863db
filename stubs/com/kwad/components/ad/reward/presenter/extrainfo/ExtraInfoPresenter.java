// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.extrainfo.ExtraInfoPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.extrainfo;

public class ExtraInfoPresenter {
    public ExtraInfoPresenter() { }
}
