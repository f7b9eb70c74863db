// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.presenter.BasePresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.presenter;

public class BasePresenter {
    public com.kwad.sdk.mvp.PresenterContext callerContext;
    public BasePresenter() { }
    public void onBind() { }
    public void onClick(android.view.View a0) { }
    public void onCreate() { }
    public void onPagePause() { }
    public void onPageResume() { }
    public void onTipsClick(android.view.View a0) { }
    public void onUnbind() { }
    public android.view.View findViewById(int a0) { return null; }
    public android.content.Context getContext() { return null; }
}
