// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.download.model.WebDownloadState (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.download.model;

public class WebDownloadState implements com.kwad.sdk.core.JsonModel {
    public int progress;
    public int status;
    public WebDownloadState() { }
}
