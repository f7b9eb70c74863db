// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsParamsHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsParamsHandler {
    public JsParamsHandler() { }
    public static class Params {
        public Params() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
}
