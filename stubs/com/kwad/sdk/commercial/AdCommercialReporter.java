// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.AdCommercialReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial;

public class AdCommercialReporter {
    public AdCommercialReporter() { }
    public static void report(java.lang.Object a0) { }
    public static void report(java.lang.String a0, java.lang.Object a1) { }
    public static void reportPackageLoad(java.lang.String a0, com.kwad.sdk.commercial.model.HybridLoadMsg a1) { }
}
