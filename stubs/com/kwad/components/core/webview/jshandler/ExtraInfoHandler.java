// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.ExtraInfoHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class ExtraInfoHandler {
    public ExtraInfoHandler() { }
    public ExtraInfoHandler(com.kwad.sdk.core.webview.WebViewAdConfig a0) { }
}
