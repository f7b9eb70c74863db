// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.AdActionHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class AdActionHandler {
    public AdActionHandler() { }
    public AdActionHandler(com.kwad.sdk.core.webview.WebViewAdConfig a0) { }
    public void fillLogInfo(com.kwad.sdk.core.adlog.info.AdLogInfoBuilder a0) { }
    public void handleAction(com.kwad.components.core.webview.jshandler.AdActionHandler.ActionInfo a0) { }
    public void reportAction(boolean a0, com.kwad.sdk.core.response.model.AdTemplate a1, org.json.JSONObject a2, com.kwad.sdk.core.adlog.info.AdLogInfoBuilder a3) { }
    public static class ActionInfo {
        public ActionInfo() { }
        public int getActionType() { return 0; }
        public java.lang.String getPayload() { return null; }
    }
}
