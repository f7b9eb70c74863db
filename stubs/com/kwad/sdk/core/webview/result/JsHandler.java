// Stand-in for the Kuaishou ad SDK's JS-bridge handler interface (not in the tree): a handler answers one named call from the page.
package com.kwad.sdk.core.webview.result;

public interface JsHandler {
    String getKey();

    void handleJsCall(String data, JsCallback callback);

    default void onDestroy() { }
}
