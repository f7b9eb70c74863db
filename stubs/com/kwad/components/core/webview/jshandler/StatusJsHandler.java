// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.StatusJsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class StatusJsHandler {
    public StatusJsHandler() { }
    public static class JsHandlerResult implements com.kwad.sdk.core.JsonModel {
        public java.lang.String errorMsg;
        public int status;
        public JsHandlerResult() { }
    }
}
