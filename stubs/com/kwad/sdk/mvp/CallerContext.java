// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.mvp.CallerContext (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.mvp;

public class CallerContext extends com.kwad.components.ad.reward.RewardAdInfo {
    public com.kwad.components.core.dialog.AdDialog dialog;
    public com.kwad.sdk.mvp.CallerContext.InteractionStateValue interactionState;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public android.webkit.WebView mAdWebView;
    public com.kwad.components.core.download.helper.ApkDownloadHelper mApkDownloadHelper;
    public boolean mAutoShow;
    public java.lang.Object mContext;
    public java.lang.Object mJsHandleSuccess;
    public com.kwad.components.core.page.AdWebViewActivityProxy.LaunchParams mPageParams;
    public java.lang.String mPageUrl;
    public android.view.View mRootContainer;
    public com.kwad.components.core.page.presenter.reward.TitleBarPresenter.TitleBarStatusListener mTitleBarStatusListener;
    public com.kwad.sdk.core.webview.handler.callback.WebCardCloseListener mWebCardCloseListener;
    public java.lang.Object mWebCardListener;
    public java.lang.Object mWebContainer;
    public long renderDuration;
    public com.kwad.components.core.dialog.AdDialog.Params webCardInfo;
    public CallerContext() { }
    public void addInteractionListener(java.lang.Object a0) { }
    public void performClick(int a0, android.content.Context a1, int a2, int a3) { }
    public void performClickWithLog(int a0, android.content.Context a1, int a2, int a3, com.kwad.components.ad.splashscreen.SplashCallerContext.ClickLogAppender a4) { }
    public void removeInteractionListener(java.lang.Object a0) { }
    public void setBackPressCallback(com.kwad.components.core.webview.jshandler.BackPressCallback a0) { }
    public boolean shouldShowOnLoad() { return false; }
    public static class InteractionStateValue {
        public InteractionStateValue() { }
        public boolean isActive() { return false; }
    }
}
