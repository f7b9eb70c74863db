// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.AdResultHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class AdResultHandler {
    public AdResultHandler() { }
    public static class AdResultInfo {
        public AdResultInfo() { }
        public AdResultInfo(com.kwad.sdk.core.response.model.AdResultData a0) { }
    }
}
