// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.report.InterstitialReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.report;

public class InterstitialReporter {
    public InterstitialReporter() { }
    public static com.kwad.components.ad.interstitial.report.InterstitialReporter getInstance() { return null; }
    public void reportClick(com.kwad.sdk.core.response.model.AdTemplate a0, long a1, int a2) { }
    public void reportClose(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.Object a1) { }
    public void reportEvent(com.kwad.sdk.core.response.model.AdTemplate a0, long a1, long a2) { }
}
