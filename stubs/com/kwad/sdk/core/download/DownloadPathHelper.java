// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.download.DownloadPathHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.download;

public class DownloadPathHelper {
    public DownloadPathHelper() { }
    public static java.lang.String getDownloadFilePath(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
}
