// Stand-in for com.bytedance.sdk.openadsdk.core.fc.action.report.ReportBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.action.report;

public class ReportBuilder {
    public ReportBuilder() {}
    public static com.bytedance.sdk.openadsdk.core.fc.action.report.ReportBuilder create() { return null; }
    public java.lang.Object build() { return null; }
    public java.lang.Object withExtra(org.json.JSONObject a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.fc.action.report.ReportBuilder withTag(java.lang.String a0) { return null; }
}
