// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.LandingPageUrlHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class LandingPageUrlHandler {
    public LandingPageUrlHandler() { }
    public LandingPageUrlHandler(com.kwad.components.core.webview.jshandler.LandingPageUrlHandler.ResultListener a0, java.lang.String a1) { }
    public static class JsHandlerResult {
        public JsHandlerResult() { }
    }
    public static class ResultListener {
        public ResultListener() { }
        public void onResult(com.kwad.components.core.webview.jshandler.LandingPageUrlHandler.JsHandlerResult a0) { }
    }
}
