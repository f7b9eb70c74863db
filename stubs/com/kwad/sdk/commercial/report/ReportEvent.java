// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.report.ReportEvent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.report;

public class ReportEvent {
    public ReportEvent() { }
    public static java.lang.Object create() { return null; }
}
