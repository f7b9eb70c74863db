// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.TkRenderCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma;

public interface TkRenderCallback {
    default java.lang.String getRegisterViewKey() { return null; }
    default com.kwad.sdk.widget.TouchCoordsView getTouchCoordsView() { return null; }
    default void onCardTemplateData(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    default void onComponentsReady(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
    default void onInit() { }
    default void onJsAction(com.kwad.components.core.webview.jshandler.JsHandler.Action a0) { }
    default void onTemplateUpdated(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    default void onTkEvent(com.kwad.components.core.webview.tachikoma.model.TkEventResponse a0) { }
    default void onTkInfo(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3 a0) { }
    default void onTkLoadFailed() { }
    default void onTkLoadSuccess() { }
    default void onUnbind() { }
    default void onWebClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
    default void registerConditionalHandler(com.kwad.components.core.webview.tachikoma.callbacks.ConditionalHandler a0) { }
    default void registerMuteHandler(com.kwad.components.core.webview.tachikoma.callbacks.MuteHandler a0) { }
    default void registerVisibilityHandler(com.kwad.components.core.webview.jshandler.JsVisibilityHandler a0) { }
}
