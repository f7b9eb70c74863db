// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.proxy.app.DownloadService (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api.proxy.app;

public class DownloadService {
    public DownloadService() { }
}
