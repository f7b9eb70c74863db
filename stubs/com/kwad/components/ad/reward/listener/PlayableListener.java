// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.PlayableListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public class PlayableListener {
    public PlayableListener() { }
    public android.widget.FrameLayout getTKContainer() { return null; }
    public java.lang.String getTKReaderScene() { return null; }
    public java.lang.String getTkTemplateId() { return null; }
    public void hideContainer() { }
    public boolean isTkEnabled() { return false; }
    public void onAdTemplateUpdate(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public void onAdsLoaded(java.util.List a0) { }
    public void onBind() { }
    public void onCreate() { }
    public void onError(int a0, java.lang.String a1) { }
    public void onPlayableClose() { }
    public void onPlayableCloseEnd() { }
    public void onPlayableEvent(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableEventInfo a1) { }
    public void onPlayableShow(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableExtra a1) { }
    public void onRequestAdSwitch(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    public void onRequestResult(int a0) { }
    public void onSkipToEnd(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3 a0) { }
    public void onTkRenderFail(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) { }
    public void onUnbind() { }
    public void onWebClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
    public void registerHandlers(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
    public void showContainer() { }
}
