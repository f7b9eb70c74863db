// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.report.InterstitialReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.report;

public class InterstitialReporter {
    public InterstitialReporter() { }
    public static java.lang.Object getInstance() { return null; }
}
