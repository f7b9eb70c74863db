// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.download.apk.ApkDownloadHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.download.apk;

public class ApkDownloadHelper {
    public ApkDownloadHelper() { }
    public void addListener(java.lang.Object a0) { }
    public void removeListener(java.lang.Object a0) { }
}
