// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.WebViewDataHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class WebViewDataHandler {
    public WebViewDataHandler() { }
    public static class WebViewDataModel implements com.kwad.sdk.core.JsonModel {
        public java.lang.String data;
        public WebViewDataModel() { }
    }
}
