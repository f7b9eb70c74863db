// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.WebViewListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview;

public class WebViewListener {
    public com.kwad.sdk.mvp.CallerContext mCallerContext;
    public WebViewListener() { }
    public boolean isCloseEnabled() { return false; }
    public boolean isSwipeCloseEnabled() { return false; }
    public void onJsResult(com.kwad.components.core.webview.jshandler.JsResultHandler.JsHandlerResult a0) { }
    public void onPageFinished() { }
    public void onReceivedError(int a0, java.lang.String a1) { }
    public void onRegisterJsHandlers(com.kwad.components.core.webview.WebViewJsBridge a0, com.kwad.sdk.core.webview.WebViewAdConfig a1) { }
    public void onVisibilityHandlerReady(com.kwad.components.core.webview.jshandler.JsVisibilityHandler a0) { }
    public void onWebCardClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
}
