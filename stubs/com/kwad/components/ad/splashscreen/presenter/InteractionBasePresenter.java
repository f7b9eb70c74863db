// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.presenter.InteractionBasePresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.presenter;

public class InteractionBasePresenter {
    public com.kwad.sdk.mvp.CallerContext callerContext;
    public InteractionBasePresenter() { }
    public void bindAdInfo() { }
    public void initView() { }
    public void onClick(android.view.View a0) { }
    public void onMaskClick(android.view.View a0) { }
    public void onPauseSensor() { }
    public void onPosition(int a0) { }
    public void onResumeSensor() { }
    public void onShakeDetected(double a0) { }
    public void onStopSensor() { }
    public void onUnbind() { }
    public void onViewClick(android.view.View a0) { }
    public void reportAdImpression() { }
    public void setHintText(int a0, java.lang.String a1) { }
    public void showShakeView() { }
    public void startSensor() { }
    public void startShakeListening() { }
    public java.lang.Object findViewById(int a0) { return null; }
    public android.content.Context getContext() { return null; }
    public com.kwad.components.ad.splashscreen.presenter.InteractionBasePresenter.GetRootViewValue getRootView() { return null; }
    public static class GetRootViewValue {
        public GetRootViewValue() { }
        public void post(com.kwad.sdk.utils.Task a0) { }
    }
}
