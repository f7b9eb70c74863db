// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.handler.listener.WebViewEventListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.handler.listener;

public interface WebViewEventListener {
    default void onBind() { }
    default void onCardClick(android.view.View a0) { }
    default void onCardShow(android.view.View a0) { }
    default void onInstallAction(boolean a0, int a1) { }
    default void onPackageInstalled(java.lang.String a0) { }
    default void onPackageRemoved(java.lang.String a0) { }
    default void onUnbind() { }
    default void onWebViewEvent(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
}
