// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsResultHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsResultHandler {
    public JsResultHandler() { }
    public static class JsHandlerResult {
        public JsHandlerResult() { }
        public java.lang.Object isSuccess() { return null; }
    }
}
