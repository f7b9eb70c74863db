// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.CreativeIdHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class CreativeIdHandler {
    public CreativeIdHandler() { }
    public static class CreativeIdParams implements com.kwad.sdk.core.JsonModel {
        public long creativeId;
        public CreativeIdParams() { }
    }
}
