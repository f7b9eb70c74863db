// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.DownloadStateHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class DownloadStateHandler {
    public DownloadStateHandler() { }
    public DownloadStateHandler(com.kwad.sdk.core.webview.WebViewAdConfig a0, com.kwad.components.core.download.helper.ApkDownloadHelper a1, com.kwad.sdk.core.download.listener.SimpleDownloadListener a2) { }
}
