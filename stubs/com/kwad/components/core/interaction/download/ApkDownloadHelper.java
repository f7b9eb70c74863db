// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.interaction.download.ApkDownloadHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.interaction.download;

public class ApkDownloadHelper {
    public ApkDownloadHelper() { }
    public void addDownloadListener(com.kwad.components.ad.splashscreen.download.SplashDownloadListener a0) { }
}
