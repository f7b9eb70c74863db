// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.TKRenderCallbacks (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma;

public interface TKRenderCallbacks {
    default void adjustTkSize(com.kwad.components.core.webview.jshandler.ContainerSizeHandler.SizeData a0) { }
    default java.lang.String getTKReaderScene() { return null; }
    default int getTkContainerId() { return 0; }
    default java.lang.String getTkTemplateId() { return null; }
    default com.kwad.sdk.widget.TouchCoordsView getTouchCoordsView() { return null; }
    default void onCardClosed(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    default void onConditionalHandlerRegistered(com.kwad.components.core.webview.tachikoma.callbacks.ConditionalHandler a0) { }
    default void onLazyBind() { }
    default void onMuteHandlerRegistered(com.kwad.components.core.webview.tachikoma.callbacks.MuteHandler a0) { }
    default void onRenderFailed(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) { }
    default void onTemplateChanged(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    default void onTkCallbackData(com.kwad.components.core.webview.tachikoma.model.TkCallbackData a0) { }
    default void onTkContextReady(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
    default void onTkEvent(com.kwad.components.core.webview.tachikoma.model.TkEventResponse a0) { }
    default void onTkJsCall(com.kwad.components.core.webview.jshandler.JsVisibilityHandler a0) { }
    default void onTkPageStart() { }
    default void onUnbind() { }
    default void onWebClosed(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
}
