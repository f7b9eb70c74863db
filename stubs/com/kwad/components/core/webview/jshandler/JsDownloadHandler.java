// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.JsDownloadHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class JsDownloadHandler {
    public JsDownloadHandler() { }
    public static class JsDownloadProgressParams implements com.kwad.sdk.core.JsonModel {
        public int errorCode;
        public int progress;
        public long soFarBytes;
        public int status;
        public long totalBytes;
        public JsDownloadProgressParams() { }
    }
    public static class JsPackageInfoParams implements com.kwad.sdk.core.JsonModel {
        public java.lang.String downloadUrl;
        public java.lang.String packageName;
        public JsPackageInfoParams() { }
    }
}
