// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.BaseRewardPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter;

public class BaseRewardPresenter {
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.presenter.BaseRewardPresenter.CallbackHolderValue mCallbackHolder;
    public com.kwad.components.ad.reward.RewardAdInfo rewardAdInfo;
    public com.kwad.components.ad.reward.RewardCallerContext rewardCallerContext;
    public com.kwad.components.ad.reward.presenter.BaseRewardPresenter.RewardContextValue rewardContext;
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
    public void onTemplatesLoaded(java.util.List<com.kwad.components.core.adload.TemplateWrapper> a0) { }
    public void onUnbind() { }
    public void onWebViewEvent(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    public void show() { }
    public void addPresenter(java.lang.Object a0) { }
    public void addPresenter(java.lang.Object a0, boolean a1) { }
    public android.view.View findViewById(int a0) { return null; }
    public android.app.Activity getActivity() { return null; }
    public android.content.Context getContext() { return null; }
    public java.lang.String getShakeDescription(com.kwad.components.ad.reward.RewardAdInfo a0, com.kwad.sdk.core.response.model.AdInfo a1) { return null; }
    public static class CallbackHolderValue {
        public CallbackHolderValue() { }
        public java.util.List getCallbacks() { return null; }
    }
    public static class RewardContextValue extends com.kwad.sdk.mvp.PresenterContext {
        public com.kwad.components.ad.reward.presenter.BaseRewardPresenter.RewardContextValue.ActionBarControlValue actionBarControl;
        public java.lang.Object mAdTemplate;
        public java.lang.Object mApkDownloadHelper;
        public android.view.View mRootContainer;
        public java.lang.Object monitorContext;
        public com.kwad.components.ad.reward.presenter.BaseRewardPresenter.RewardContextValue.PlayModuleValue playModule;
        public com.kwad.components.core.playable.PlayablePresenter playablePresenter;
        public RewardContextValue() { }
        public void addPlayEndPageListener(com.kwad.components.ad.reward.listener.PlayEndPageListener a0) { }
        public void handleClick(int a0, android.content.Context a1, int a2, int a3) { }
        public void removePlayEndPageListener(com.kwad.components.ad.reward.listener.PlayEndPageListener a0) { }
        public boolean useJsActionBar() { return false; }
        public static class ActionBarControlValue {
            public ActionBarControlValue() { }
            public void addListener(java.lang.Object a0) { }
            public void removeListener(java.lang.Object a0) { }
        }
        public static class PlayModuleValue {
            public PlayModuleValue() { }
            public long getPlayDuration() { return 0; }
        }
    }
}
