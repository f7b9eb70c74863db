// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.report.ReportBase (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.report;

public class ReportBase {
    public ReportBase() { }
    public ReportBase(android.content.Context a0, java.lang.String a1, int a2, java.lang.String a3) { }
}
