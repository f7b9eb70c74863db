// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.download.helper.ApkDownloadHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.download.helper;

public class ApkDownloadHelper {
    public ApkDownloadHelper() { }
}
