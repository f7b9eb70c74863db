// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.BaseRewardPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter;

public class BaseRewardPresenter {
    public java.lang.Object mAdTemplate;
    public java.lang.Object mCallbackHolder;
    public com.kwad.components.ad.reward.RewardAdInfo rewardAdInfo;
    public com.kwad.components.ad.reward.RewardCallerContext rewardCallerContext;
    public java.lang.Object rewardContext;
    public com.kwad.components.ad.reward.RewardAdInfo rewardInfo;
    public BaseRewardPresenter() { }
    public int compareTo(java.lang.Object a0) { return 0; }
    public void dismiss() { }
    public int getPriority() { return 0; }
    public int getShakeTipsHeight() { return 0; }
    public void onActionClick() { }
    public void onAdShown() { }
    public void onBind() { }
    public void onCardClick(android.view.View a0) { }
    public void onCardShow(android.view.View a0) { }
    public void onClick(android.view.View a0) { }
    public void onCreate() { }
    public void onError(int a0, java.lang.String a1) { }
    public void onInstallAction(boolean a0, int a1) { }
    public void onPackageInstalled(java.lang.String a0) { }
    public void onPackageRemoved(java.lang.String a0) { }
    public void onPageEnd() { }
    public void onPlayProgressChanged(double a0) { }
    public void onRequestResult(int a0) { }
    public void onShow() { }
    public void onShowActionBar(com.kwad.components.ad.reward.presenter.platdetail.actionbar.RewardActionBarControl.ShowActionBarResult a0, android.view.View a1) { }
    public void onTemplatesLoaded(java.util.List a0) { }
    public void onUnbind() { }
    public void onWebViewEvent(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    public void show() { }
    public void addPresenter(java.lang.Object a0) { }
    public void addPresenter(java.lang.Object a0, boolean a1) { }
    public android.view.View findViewById(int a0) { return null; }
    public android.app.Activity getActivity() { return null; }
    public android.content.Context getContext() { return null; }
    public java.lang.String getShakeDescription(com.kwad.components.ad.reward.RewardAdInfo a0, com.kwad.sdk.core.response.model.AdInfo a1) { return null; }
}
