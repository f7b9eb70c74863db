// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.WebViewStatusHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class WebViewStatusHandler {
    public WebViewStatusHandler() { }
    public static class WebViewStatus implements com.kwad.sdk.core.JsonModel {
        public int value;
        public WebViewStatus() { }
    }
}
