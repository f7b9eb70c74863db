// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.report.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.report;

public class b {
    public b() { }
    public static java.lang.Object eg() { return null; }
}
