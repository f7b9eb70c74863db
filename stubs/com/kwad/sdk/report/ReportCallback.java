// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.report.ReportCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.report;

public class ReportCallback {
    public ReportCallback() { }
}
