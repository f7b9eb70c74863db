// Stand-in for com.bytedance.report.params.ReportItem, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.report.params;

public class ReportItem {
    public ReportItem() {}
    public ReportItem(android.content.Context a0, com.bytedance.core.monitor.ReportParams a1) {}
    public java.util.Map<java.lang.String, java.lang.Object> buildParams() { return null; }
    public java.lang.String getAppId() { return null; }
    public java.util.Map<java.lang.String, java.lang.Object> getConfigMap() { return null; }
    public java.lang.Object getHost() { return null; }
    public java.util.Map<java.lang.String, java.lang.Object> getParams() { return null; }
}
