// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.TkStateHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma;

public class TkStateHandler {
    public TkStateHandler() { }
    public void handleRequest(java.lang.String a0, com.kwad.sdk.core.webview.result.JsCallback a1) { }
    public void sendState(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo a0) { }
}
