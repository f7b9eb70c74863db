// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.detail.DetailMessage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.detail;

public class DetailMessage {
    public DetailMessage() { }
    public static com.kwad.sdk.commercial.detail.DetailMessage obtain() { return null; }
    public com.kwad.sdk.commercial.geo.CommercialInfo setDetailType(java.lang.String a0) { return null; }
}
