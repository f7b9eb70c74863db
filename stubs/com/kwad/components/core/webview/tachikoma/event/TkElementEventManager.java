// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.event.TkElementEventManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.event;

public class TkElementEventManager {
    public TkElementEventManager() { }
    public static com.kwad.components.core.webview.tachikoma.event.TkElementEventManager getInstance() { return null; }
    public void onElementShow(int a0) { }
}
