// Stand-in for com.bytedance.sdk.openadsdk.core.tt.report.ReportTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.tt.report;

public interface ReportTask {
    public default org.json.JSONObject toJson() { return null; }
}
