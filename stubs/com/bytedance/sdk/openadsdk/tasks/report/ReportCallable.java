// Stand-in for com.bytedance.sdk.openadsdk.tasks.report.ReportCallable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.tasks.report;

public interface ReportCallable {
    public default com.bytedance.sdk.openadsdk.core.tt.report.ReportTask createReport() { return null; }
    public default com.bytedance.sdk.openadsdk.core.tt.report.ReportTask createTask() { return null; }
}
