// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.CloseJsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class CloseJsHandler {
    public CloseJsHandler() { }
    public CloseJsHandler(com.kwad.sdk.core.webview.WebViewAdConfig a0) { }
}
