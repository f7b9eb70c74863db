// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.WebViewParamsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class WebViewParamsHandler {
    public WebViewParamsHandler() { }
    public static class WebViewParams implements com.kwad.sdk.core.JsonModel {
        public java.lang.String value;
        public WebViewParams() { }
    }
}
