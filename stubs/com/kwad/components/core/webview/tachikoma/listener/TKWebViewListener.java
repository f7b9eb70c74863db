// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.listener.TKWebViewListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.listener;

public class TKWebViewListener {
    public TKWebViewListener() { }
    public void onRenderSuccess(java.lang.String a0, long a1, long a2, long a3) { }
    public void onTkEvent(java.lang.String a0) { }
}
