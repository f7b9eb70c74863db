// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.WebEnvJsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class WebEnvJsHandler {
    public WebEnvJsHandler() { }
    public WebEnvJsHandler(com.kwad.sdk.core.webview.WebViewAdConfig a0) { }
}
