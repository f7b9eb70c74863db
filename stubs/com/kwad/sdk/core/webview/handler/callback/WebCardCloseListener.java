// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.handler.callback.WebCardCloseListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.handler.callback;

public class WebCardCloseListener {
    public WebCardCloseListener() { }
    public void onClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) { }
}
