// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.banner.BaseAdPage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.banner;

public class BaseAdPage {
    public com.kwad.components.core.page.presenter.reward.PageContext pageContext;
    public BaseAdPage() { }
    public java.lang.String getRegisterViewKey() { return null; }
    public com.kwad.sdk.widget.TouchCoordsView getTouchCoordsView() { return null; }
    public void onCardTemplateData(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    public void onComponentsReady(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
    public void onDestroy() { }
    public void onInit() { }
    public void onJsAction(com.kwad.components.core.webview.jshandler.JsHandler.Action a0) { }
    public void onTemplateUpdated(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public void onTkEvent(com.kwad.components.core.webview.tachikoma.model.TkEventResponse a0) { }
    public void onTkInfo(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3 a0) { }
    public void onTkLoadFailed() { }
    public void onTkLoadSuccess() { }
    public void onUnbind() { }
    public void onWebClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
    public void registerConditionalHandler(com.kwad.components.core.webview.tachikoma.callbacks.ConditionalHandler a0) { }
    public void registerMuteHandler(com.kwad.components.core.webview.tachikoma.callbacks.MuteHandler a0) { }
    public void registerVisibilityHandler(com.kwad.components.core.webview.jshandler.JsVisibilityHandler a0) { }
    public java.lang.Object findViewById(int a0) { return null; }
    public android.content.Context getContext() { return null; }
}
