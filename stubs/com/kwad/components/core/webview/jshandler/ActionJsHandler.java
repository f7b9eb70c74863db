// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.ActionJsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class ActionJsHandler {
    public ActionJsHandler() { }
    public ActionJsHandler(com.kwad.sdk.core.webview.WebViewAdConfig a0) { }
}
