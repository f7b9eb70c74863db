// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.ReportEvent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public class ReportEvent {
    public ReportEvent() {}
    public static com.bytedance.sdk.openadsdk.core.appdownload.ReportEvent obtain() { return null; }
    public java.lang.String getEventType() { return null; }
    public org.json.JSONObject getMergedInfo() { return null; }
    public org.json.JSONObject getParams() { return null; }
    public java.lang.String getSid() { return null; }
    public java.lang.Object withSid(java.lang.String a0) { return null; }
}
