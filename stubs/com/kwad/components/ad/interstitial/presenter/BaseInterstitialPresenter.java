// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.presenter.BaseInterstitialPresenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.presenter;

public class BaseInterstitialPresenter {
    public com.kwad.components.ad.interstitial.presenter.InterstitialPresenter adContext;
    public BaseInterstitialPresenter() { }
    public void applyVideoSoundState(com.kwad.components.core.webview.tachikoma.callbacks.MuteHandler a0) { }
    public com.kwad.sdk.widget.DeviceUtils getTouchCoordsView() { return null; }
    public void handleAdEvent(com.kwad.components.core.webview.jshandler.JsHandler.JsCall a0) { }
    public void onAdClick(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    public void onCreate() { }
    public void onJsResponse(com.kwad.components.core.webview.jshandler.JsVisibilityHandler a0) { }
    public void onPreparePage() { }
    public void onTachikomaEvent(com.kwad.components.core.webview.tachikoma.callbacks.ConditionalHandler a0) { }
    public void onTachikomaMessage(com.kwad.components.core.webview.tachikoma.model.TkEventResponse a0) { }
    public void onTachikomaResult(com.kwad.components.core.webview.tachikoma.model.TachikomaResult a0) { }
    public void onTemplateLoaded(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public void onUnbind() { }
    public void onWebClosed(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
    public void registerJsHandler(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
    public java.lang.Object getActivity() { return null; }
    public java.lang.Object getContext() { return null; }
}
