// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.ConvertActionHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class ConvertActionHandler {
    public ConvertActionHandler() { }
    public ConvertActionHandler(com.kwad.sdk.core.webview.WebViewAdConfig a0, com.kwad.components.core.download.helper.ApkDownloadHelper a1, com.kwad.sdk.core.webview.handler.callback.WebCardActionListener a2, int a3) { }
}
