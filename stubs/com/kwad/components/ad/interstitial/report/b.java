// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.interstitial.report.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.interstitial.report;

public class b {
    public b() { }
    public static com.kwad.components.ad.interstitial.report.b.EgValue eg() { return null; }
    public static class EgValue {
        public EgValue() { }
        public void b(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.String a1) { }
        public void x(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    }
}
