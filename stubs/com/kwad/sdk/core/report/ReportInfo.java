// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.report.ReportInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.report;

public class ReportInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String reportUrl;
    public ReportInfo() { }
}
