// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.ReportRequestBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial;

public class ReportRequestBuilder {
    public ReportRequestBuilder() { }
    public static java.lang.Object create() { return null; }
    public static java.lang.Object newBuilder() { return null; }
    public static java.lang.Object obtain() { return null; }
    public java.lang.Object setMsg(com.kwad.sdk.commercial.geo.CommercialInfo a0) { return null; }
}
