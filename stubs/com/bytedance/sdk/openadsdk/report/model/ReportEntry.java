// Stand-in for com.bytedance.sdk.openadsdk.report.model.ReportEntry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.report.model;

public class ReportEntry<T> {
    public ReportEntry() {}
    public ReportEntry(java.lang.Object a0, java.lang.String a1, org.json.JSONObject a2, java.lang.Object a3) {}
}
