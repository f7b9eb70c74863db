// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.report.PayloadCodec (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.report;

public class PayloadCodec {
    public PayloadCodec() { }
    public static java.lang.Object encode(java.lang.String a0) { return null; }
    public static void signRequest(java.lang.String a0, java.util.Map a1, java.lang.String a2) { }
}
