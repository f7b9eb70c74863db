// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.model.report.ReportInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload.model.report;

public class ReportInfo {
    public ReportInfo() {}
    public static com.bytedance.sdk.openadsdk.core.appdownload.model.report.ReportInfo fromJson(org.json.JSONObject a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.model.AdModel adInfo;
}
