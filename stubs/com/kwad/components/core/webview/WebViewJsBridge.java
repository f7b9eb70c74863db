// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.WebViewJsBridge (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview;

public class WebViewJsBridge {
    public WebViewJsBridge() { }
    public WebViewJsBridge(com.kwad.sdk.core.webview.KsAdWebView a0) { }
    public void destroy() { }
    public void registerHandler(java.lang.Object a0) { }
    public void registerPendingHandler(java.lang.Object a0) { }
    public void registerSecondaryHandler(java.lang.Object a0) { }
}
