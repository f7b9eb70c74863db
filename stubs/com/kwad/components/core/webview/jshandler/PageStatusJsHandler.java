// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.PageStatusJsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class PageStatusJsHandler {
    public PageStatusJsHandler() { }
    public static class JsHandlerResult {
        public JsHandlerResult() { }
        public boolean isSuccess() { return false; }
    }
    public static class ResultListener {
        public com.kwad.components.ad.reward.RewardAdInfo rewardContext;
        public ResultListener() { }
        public void onResult(com.kwad.components.core.webview.jshandler.PageStatusJsHandler.JsHandlerResult a0) { }
    }
}
