// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.LayoutHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class LayoutHandler {
    public LayoutHandler() { }
    public LayoutHandler(com.kwad.sdk.core.webview.WebViewAdConfig a0, com.kwad.components.core.webview.jshandler.LayoutHandler.LayoutListener a1) { }
    public static class LayoutData {
        public int bottomMargin;
        public int height;
        public LayoutData() { }
    }
    public static class LayoutListener {
        public LayoutListener() { }
        public void onLayoutChanged(com.kwad.components.core.webview.jshandler.LayoutHandler.LayoutData a0) { }
    }
}
