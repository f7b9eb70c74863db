// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsDataHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsDataHandler {
    public JsDataHandler() { }
    public static class JsHandlerDataModel implements com.kwad.sdk.core.JsonModel {
        public java.lang.String data;
        public JsHandlerDataModel() { }
    }
}
