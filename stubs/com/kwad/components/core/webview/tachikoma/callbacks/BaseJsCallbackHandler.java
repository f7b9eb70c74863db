// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.callbacks.BaseJsCallbackHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.callbacks;

public class BaseJsCallbackHandler {
    public BaseJsCallbackHandler() { }
    public java.lang.String getKey() { return null; }
    public void onDestroy() { }
    public void onPlayableStatus(com.kwad.components.core.webview.jshandler.PlayableStatusHandler.PlayableStatus a0) { }
    public void notifyJs(java.lang.Object a0) { }
}
