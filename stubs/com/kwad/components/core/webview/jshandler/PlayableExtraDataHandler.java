// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class PlayableExtraDataHandler {
    public PlayableExtraDataHandler() { }
    public static class PlayableExtraDataParam implements com.kwad.sdk.core.JsonModel {
        public java.lang.String playableExtraData;
        public PlayableExtraDataParam() { }
    }
}
