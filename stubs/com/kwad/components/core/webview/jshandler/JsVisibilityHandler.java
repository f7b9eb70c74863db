// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsVisibilityHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsVisibilityHandler {
    public JsVisibilityHandler() { }
    public void afterHide() { }
    public void beforeHide() { }
    public void onHideEnd() { }
    public void onHideStart() { }
    public void onShowEnd() { }
    public void onShowStart() { }
}
