// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.AdJsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class AdJsHandler {
    public AdJsHandler() { }
    public AdJsHandler(com.kwad.components.core.webview.jshandler.AdJsHandler.Callback a0) { }
    public void notifyBackPressed() { }
    public static class Callback {
        public com.kwad.sdk.mvp.CallerContext mCallerContext;
        public Callback() { }
        public void onRegisterBackPress() { }
    }
    public static class StatusModel implements com.kwad.sdk.core.JsonModel {
        public int status;
        public StatusModel() { }
    }
}
