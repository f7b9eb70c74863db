// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.HideCardHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class HideCardHandler {
    public HideCardHandler() { }
    public HideCardHandler(com.kwad.components.core.webview.jshandler.HideCardHandler.HideListener a0) { }
    public static class HideListener {
        public HideListener() { }
        public void onHide(com.kwad.components.core.webview.jshandler.HideCardHandler.PageStateInfo a0) { }
    }
    public static class PageStateInfo {
        public PageStateInfo() { }
    }
}
