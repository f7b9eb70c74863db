// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.WebViewJsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class WebViewJsHandler {
    public WebViewJsHandler() { }
    public static class WebViewJsParams implements com.kwad.sdk.core.JsonModel {
        public boolean enabled;
        public int type;
        public java.lang.String url;
        public com.kwad.sdk.core.webview.handler.model.WebCardConfig webCardConfig;
        public WebViewJsParams() { }
    }
}
