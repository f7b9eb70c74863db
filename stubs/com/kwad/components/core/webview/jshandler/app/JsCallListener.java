// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.app.JsCallListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler.app;

public interface JsCallListener {
    default void onBind() { }
    default void onCreate() { }
    default void onPageClose() { }
    default void onUnbind() { }
    default void onClosePage() { }
}
