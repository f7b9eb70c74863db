// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.DownloadCache (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core;

public class DownloadCache {
    public DownloadCache() { }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate(java.lang.String a0) { return null; }
    public static com.kwad.sdk.core.DownloadCache getInstance() { return null; }
    public com.kwad.sdk.core.download.DownloadParams getParams(java.lang.String a0) { return null; }
    public void putParams(java.lang.String a0, com.kwad.sdk.core.download.DownloadParams a1) { }
    public void removeParams(java.lang.String a0) { }
}
