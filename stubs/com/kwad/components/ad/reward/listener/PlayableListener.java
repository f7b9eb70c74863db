// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.listener.PlayableListener (not in the tree): an interface (default methods), as TkPagePresenter implements it; only the members the SDK code here uses.
package com.kwad.components.ad.reward.listener;

public interface PlayableListener {
    default android.widget.FrameLayout getTKContainer() { return null; }
    default java.lang.String getTKReaderScene() { return null; }
    default java.lang.String getTkTemplateId() { return null; }
    default void hideContainer() { }
    default boolean isTkEnabled() { return false; }
    default void onAdTemplateUpdate(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    default void onAdsLoaded(java.util.List<com.kwad.components.core.request.AdItem> a0) { }
    default void onBind() { }
    default void onCreate() { }
    default void onError(int a0, java.lang.String a1) { }
    default void onPlayableClose() { }
    default void onPlayableCloseEnd() { }
    default void onPlayableEvent(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableEventInfo a1) { }
    default void onPlayableShow(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableExtra a1) { }
    default void onRequestAdSwitch(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    default void onRequestResult(int a0) { }
    default void onSkipToEnd(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3 a0) { }
    default void onTkRenderFail(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) { }
    default void onUnbind() { }
    default void onWebClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
    default void registerHandlers(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
    default void showContainer() { }
}
