// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.report2.TemplateReportBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog.report2;

public class TemplateReportBuilder {
    public TemplateReportBuilder() { }
    public static com.kwad.sdk.core.adlog.report2.TemplateReportBuilder create() { return null; }
    public com.kwad.sdk.core.adlog.report2.TemplateReportBuilder setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.TemplateReportBuilder setDeeplinkResultType(int a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.TemplateReportBuilder setDeeplinkUrl(java.lang.String a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.TemplateReportBuilder setPackageName(java.lang.String a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.TemplateReportBuilder setReportType(int a0) { return null; }
    public void setRetryCount(int a0) { }
    public com.kwad.sdk.core.adlog.report2.TemplateReportBuilder setRetryFlag(int a0) { return null; }
    public com.kwad.sdk.core.adlog.report2.TemplateReportBuilder setStage(int a0) { return null; }
}
