// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.PlayableStatusHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class PlayableStatusHandler {
    public PlayableStatusHandler() { }
    public static class PlayableStatus {
        public PlayableStatus() { }
    }
    public static interface PlayableStatusListener {
        default java.lang.String getKey() { return null; }
        default void onDestroy() { }
        default void onPlayableStatus(com.kwad.components.core.webview.jshandler.PlayableStatusHandler.PlayableStatus a0) { }
    }
}
