// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.report.ReportEvent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.report;

public class ReportEvent extends com.kwad.sdk.commercial.geo.CommercialInfo {
    public ReportEvent() { }
    public static com.kwad.sdk.commercial.report.ReportEvent create() { return null; }
    public com.kwad.sdk.commercial.report.ReportEvent setErrorCode(int a0) { return null; }
    public com.kwad.sdk.commercial.report.ReportEvent setErrorMsg(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.report.ReportEvent setEvent(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.report.ReportEvent setPosition(int a0) { return null; }
    public com.kwad.sdk.commercial.report.ReportEvent setType(int a0) { return null; }
}
