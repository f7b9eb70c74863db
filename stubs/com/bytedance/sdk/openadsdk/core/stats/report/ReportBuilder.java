// Stand-in for com.bytedance.sdk.openadsdk.core.stats.report.ReportBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats.report;

public class ReportBuilder {
    public ReportBuilder() {}
    public com.bytedance.sdk.openadsdk.core.stats.report.ReportBuilder setAdId(java.lang.Object a0) { return null; }
    public java.lang.Object setTag(java.lang.Object a0, java.lang.Object a1) { return null; }
}
