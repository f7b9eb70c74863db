// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.StatusHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class StatusHandler {
    public StatusHandler() { }
    public static class JsStatusInfo implements com.kwad.sdk.core.JsonModel {
        public int status;
        public JsStatusInfo() { }
    }
}
