// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsCallback {
    public JsCallback() { }
    public void onCall(com.kwad.components.core.webview.jshandler.JsCallbackHandler a0, java.lang.String a1) { }
}
