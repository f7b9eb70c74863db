// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.action.download.ApkDownloadHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.action.download;

public class ApkDownloadHelper {
    public ApkDownloadHelper() { }
}
