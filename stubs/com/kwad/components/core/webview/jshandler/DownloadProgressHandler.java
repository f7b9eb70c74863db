// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.DownloadProgressHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class DownloadProgressHandler {
    public DownloadProgressHandler() { }
    public static class DownloadProgress implements com.kwad.sdk.core.JsonModel {
        public double progress;
        public long soFarBytes;
        public double speed;
        public int status;
        public long totalBytes;
        public DownloadProgress() { }
    }
    public static class Progress implements com.kwad.sdk.core.JsonModel {
        public double progress;
        public long soFarBytes;
        public double speed;
        public int status;
        public long totalBytes;
        public Progress() { }
    }
    public static class Request implements com.kwad.sdk.core.JsonModel {
        public java.lang.String content;
        public Request() { }
    }
}
