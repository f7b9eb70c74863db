// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.download.SplashDownloadListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen.download;

public class SplashDownloadListener {
    public SplashDownloadListener() { }
    public SplashDownloadListener(android.content.Context a0, java.lang.Object a1) { }
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { }
}
