// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.VisibilityHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class VisibilityHandler {
    public VisibilityHandler() { }
    public static class VisibilityInfo implements com.kwad.sdk.core.JsonModel {
        public int visibility;
        public VisibilityInfo() { }
    }
}
