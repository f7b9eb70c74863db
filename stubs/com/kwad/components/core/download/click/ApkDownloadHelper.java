// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.download.click.ApkDownloadHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.download.click;

public class ApkDownloadHelper {
    public ApkDownloadHelper() { }
    public ApkDownloadHelper(com.kwad.sdk.core.response.model.AdTemplate a0) { }
}
