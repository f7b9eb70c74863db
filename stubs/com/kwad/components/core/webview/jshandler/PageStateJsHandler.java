// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.PageStateJsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class PageStateJsHandler {
    public PageStateJsHandler() { }
    public PageStateJsHandler(com.kwad.sdk.core.webview.WebViewAdConfig a0) { }
}
