// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.ad.download.ApkDownloadHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.ad.download;

public class ApkDownloadHelper extends com.kwad.components.core.download.helper.ApkDownloadHelper {
    public ApkDownloadHelper() { }
    public int getDownloadStatus() { return 0; }
}
