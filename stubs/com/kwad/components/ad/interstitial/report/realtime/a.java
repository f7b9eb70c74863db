// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.report.realtime.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.report.realtime;

public class a {
    public a() { }
    public static void b(java.lang.String a0, com.kwad.sdk.core.response.model.AdTemplate a1) { }
    public static void em() { }
}
