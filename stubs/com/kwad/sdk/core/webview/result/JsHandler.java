// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.result.JsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.result;

public interface JsHandler {
    default java.lang.String getKey() { return null; }
    default void handle(java.lang.String a0, com.kwad.sdk.core.webview.result.JsCallback a1) { }
    default void handleJsCall(java.lang.String a0, com.kwad.sdk.core.webview.result.JsCallback a1) { }
    default void onDestroy() { }
    default void send(java.lang.Object a0) { }
}
