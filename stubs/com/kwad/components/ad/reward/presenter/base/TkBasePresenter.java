// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.presenter.base.TkBasePresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.presenter.base;

public class TkBasePresenter {
    public com.kwad.components.ad.reward.RewardAdInfo rewardAdInfo;
    public com.kwad.sdk.widget.KSFrameLayout tkContainer;
    public TkBasePresenter() { }
    public void adjustTkSize(com.kwad.components.core.webview.jshandler.ContainerSizeHandler.SizeData a0) { }
    public java.lang.String getTKReaderScene() { return null; }
    public int getTkContainerId() { return 0; }
    public java.lang.String getTkTemplateId() { return null; }
    public com.kwad.sdk.widget.TouchCoordsView getTouchCoordsView() { return null; }
    public void onCardClosed(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    public void onConditionalHandlerRegistered(com.kwad.components.core.webview.tachikoma.callbacks.ConditionalHandler a0) { }
    public void onLazyBind() { }
    public void onMuteHandlerRegistered(com.kwad.components.core.webview.tachikoma.callbacks.MuteHandler a0) { }
    public void onRenderFailed(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) { }
    public void onTemplateChanged(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public void onTkCallbackData(com.kwad.components.core.webview.tachikoma.model.TkCallbackData a0) { }
    public void onTkContextReady(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
    public void onTkEvent(com.kwad.components.core.webview.tachikoma.model.TkEventResponse a0) { }
    public void onTkJsCall(com.kwad.components.core.webview.jshandler.JsVisibilityHandler a0) { }
    public void onTkPageStart() { }
    public void onUnbind() { }
    public void onWebClosed(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
    public android.content.Context getContext() { return null; }
}
