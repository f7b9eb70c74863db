// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.report2.ReportBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog.report2;

public class ReportBuilder {
    public ReportBuilder() { }
    public static com.kwad.sdk.core.adlog.report2.ReportBuilder create() { return null; }
    public com.kwad.sdk.core.adlog.report2.ReportBuilder setActionType(int a0) { return null; }
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public com.kwad.sdk.core.adlog.report2.ReportBuilder setInstanceId(int a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.ReportBuilder setReportType(int a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.ReportBuilder setResultCode(java.lang.Object a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.ReportBuilder setResultDetail(java.lang.Object a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.ReportBuilder setRetryCount(int a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.ReportBuilder setStage(int a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.ReportBuilder setTag(java.lang.String a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.ReportBuilder setUsageTime(long a0) { return null; }
}
