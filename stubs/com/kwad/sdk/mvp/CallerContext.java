// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.mvp.CallerContext (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.mvp;

public class CallerContext {
    public java.lang.Object dialog;
    public java.lang.Object interactionState;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.core.download.helper.ApkDownloadHelper mApkDownloadHelper;
    public java.lang.Object mRootContainer;
    public long renderDuration;
    public java.lang.Object webCardInfo;
    public CallerContext() { }
    public void addInteractionListener(java.lang.Object a0) { }
    public void performClick(int a0, android.content.Context a1, int a2, int a3) { }
    public void performClickWithLog(int a0, android.content.Context a1, int a2, int a3, com.kwad.components.ad.splashscreen.SplashCallerContext.ClickLogAppender a4) { }
    public void removeInteractionListener(java.lang.Object a0) { }
}
