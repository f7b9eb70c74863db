// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.TkEventHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma;

public class TkEventHandler {
    public TkEventHandler() { }
    public TkEventHandler(com.kwad.components.core.webview.tachikoma.TkEventHandler.Listener a0) { }
    public static class Listener {
        public Listener() { }
        public void onEvent() { }
    }
}
