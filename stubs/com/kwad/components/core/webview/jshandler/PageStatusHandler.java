// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.PageStatusHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class PageStatusHandler {
    public PageStatusHandler() { }
    public PageStatusHandler(com.kwad.components.core.webview.jshandler.PageStatusHandler.Listener a0) { }
    public PageStatusHandler(com.kwad.components.core.webview.jshandler.PageStatusHandler.StatusListener a0, java.lang.String a1) { }
    public static class JsHandlerResult {
        public int status;
        public JsHandlerResult() { }
    }
    public static class Listener {
        public com.kwad.sdk.mvp.CallerContext mCallerContext;
        public Listener() { }
        public void onPageStatus(com.kwad.components.core.webview.jshandler.PageStatusHandler.PageStatus a0) { }
    }
    public static class PageStatus {
        public int visibility;
        public PageStatus() { }
    }
    public static class StatusListener {
        public StatusListener() { }
        public void onPageStatus(com.kwad.components.core.webview.jshandler.PageStatusHandler.JsHandlerResult a0) { }
        public java.lang.Object getContext() { return null; }
    }
}
