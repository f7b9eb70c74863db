// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsCallbackListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsCallbackListener {
    public JsCallbackListener() { }
    public void onCall(com.kwad.components.core.webview.jshandler.JsCallbackHandler a0, java.lang.String a1) { }
}
