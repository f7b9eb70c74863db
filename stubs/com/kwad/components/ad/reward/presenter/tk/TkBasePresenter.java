// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.tk.TkBasePresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.tk;

public class TkBasePresenter {
    public com.kwad.components.ad.reward.RewardAdInfo callerContext;
    public java.lang.Object mAdTemplate;
    public com.kwad.components.ad.reward.webview.helper.TkCardHelper tkHelper;
    public TkBasePresenter() { }
    public android.widget.FrameLayout getTKContainer() { return null; }
    public java.lang.String getTKReaderScene() { return null; }
    public java.lang.String getTkTemplateId() { return null; }
    public boolean isTkEnabled() { return false; }
    public void onAdTemplateUpdate(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public void onAdsLoaded(java.util.List<com.kwad.components.core.request.AdItem> a0) { }
    public void onBind() { }
    public void onCreate() { }
    public void onError(int a0, java.lang.String a1) { }
    public void onPlayableClose() { }
    public void onPlayableCloseEnd() { }
    public void onPlayableShow(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableExtra a1) { }
    public void onRequestAdSwitch(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    public void onRequestResult(int a0) { }
    public void onSkipToEnd(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3 a0) { }
    public void onTkRenderFail(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) { }
    public void onUnbind() { }
    public void onWebClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
    public void registerHandlers(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
    public java.lang.Object findViewById(int a0) { return null; }
    public void handleRewardEvent(com.kwad.components.ad.reward.extrareward.RewardPlayEvent a0) { }
    public void fillContainerSize(com.kwad.components.core.webview.jshandler.ContainerSizeHandler.Size a0) { }
    public android.content.Context getContext() { return null; }
}
