// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.report.ReportPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.report;

public class ReportPresenter {
    public ReportPresenter() { }
    public ReportPresenter(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) { }
}
