// Stand-in for com.bytedance.sdk.openadsdk.core.track.meta.model.ReportInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.track.meta.model;

public class ReportInfo {
    public ReportInfo() {}
    public static com.bytedance.sdk.openadsdk.core.track.meta.model.ReportInfo parse(org.json.JSONObject a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 info;
    public java.lang.String sourceId;
    public void setEventType(java.lang.String a0) {}
    public void setSid(java.lang.String a0) {}
}
