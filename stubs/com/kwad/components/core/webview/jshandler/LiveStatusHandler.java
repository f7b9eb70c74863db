// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.LiveStatusHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class LiveStatusHandler {
    public LiveStatusHandler() { }
    public static class LiveStatusInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String displayLikeUserCount;
        public java.lang.String displayWatchingUserCount;
        public int likeUserCount;
        public long liveDuration;
        public int status;
        public long totalWatchingDuration;
        public int watchingUserCount;
        public LiveStatusInfo() { }
    }
    public static class LiveStatusModel implements com.kwad.sdk.core.JsonModel {
        public int showLiveStatus;
        public int showLiveStyle;
        public LiveStatusModel() { }
    }
}
