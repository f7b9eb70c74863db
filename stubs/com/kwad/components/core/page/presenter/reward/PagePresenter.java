// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.presenter.reward.PagePresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page.presenter.reward;

public class PagePresenter {
    public com.kwad.sdk.mvp.CallerContext mCallerContext;
    public com.kwad.components.core.page.presenter.reward.PageContext mPageContext;
    public PagePresenter() { }
    public void onBind() { }
    public void onCreate() { }
    public void onPageClose() { }
    public void onUnbind() { }
    public android.view.View findViewById(int a0) { return null; }
    public android.app.Activity getActivity() { return null; }
}
