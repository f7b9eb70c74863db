// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.AdStyleHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class AdStyleHandler {
    public AdStyleHandler() { }
    public static class AdStyleData implements com.kwad.sdk.core.JsonModel {
        public int adStyle;
        public long creativeId;
        public AdStyleData() { }
    }
}
