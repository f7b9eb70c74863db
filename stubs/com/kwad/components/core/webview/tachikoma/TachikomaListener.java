// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.TachikomaListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma;

public interface TachikomaListener {
    default void applyVideoSoundState(com.kwad.components.core.webview.tachikoma.callbacks.MuteHandler a0) { }
    default com.kwad.sdk.widget.DeviceUtils getTouchCoordsView() { return null; }
    default void handleAdEvent(com.kwad.components.core.webview.jshandler.JsHandler.JsCall a0) { }
    default void onAdClick(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    default void onCreate() { }
    default void onJsResponse(com.kwad.components.core.webview.jshandler.JsVisibilityHandler a0) { }
    default void onPreparePage() { }
    default void onTachikomaEvent(com.kwad.components.core.webview.tachikoma.callbacks.ConditionalHandler a0) { }
    default void onTachikomaMessage(com.kwad.components.core.webview.tachikoma.model.TkEventResponse a0) { }
    default void onTachikomaResult(com.kwad.components.core.webview.tachikoma.model.TachikomaResult a0) { }
    default void onTemplateLoaded(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    default void onUnbind() { }
    default void onWebClosed(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
    default void registerJsHandler(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
}
