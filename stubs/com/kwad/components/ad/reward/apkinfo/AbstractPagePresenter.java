// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.apkinfo.AbstractPagePresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.apkinfo;

public class AbstractPagePresenter {
    public android.view.ViewGroup rootView;
    public AbstractPagePresenter() { }
    public void bindData(com.kwad.components.ad.reward.apkinfo.AdPageModel a0) { }
    public android.view.ViewGroup getRootView() { return null; }
    public void onClick(android.view.View a0) { }
    public void onScreenOrientationChanged(boolean a0) { }
    public void onUnbind() { }
    public void bindView(android.view.ViewGroup a0, int a1, int a2) { }
    public void inflateStub(android.view.ViewGroup a0, int a1, int a2) { }
    public void initRootView(android.view.ViewGroup a0, int a1, int a2) { }
}
