// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.status.StatusMessage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.status;

public class StatusMessage {
    public StatusMessage() { }
    public static com.kwad.sdk.commercial.status.StatusMessage obtain() { return null; }
    public com.kwad.sdk.commercial.status.StatusMessage setStatusCode(int a0) { return null; }
    public com.kwad.sdk.commercial.status.StatusMessage setStatusName(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.geo.CommercialInfo setStatusSource(int a0) { return null; }
    public com.kwad.sdk.commercial.status.StatusMessage setStatusType(int a0) { return null; }
    public com.kwad.sdk.commercial.status.StatusMessage setStatusValue(java.lang.String a0) { return null; }
}
