// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.ReportEvent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public class ReportEvent {
    public ReportEvent() {}
    public static com.bytedance.sdk.openadsdk.core.appdownload.ReportEvent obtain() { return new com.bytedance.sdk.openadsdk.core.appdownload.ReportEvent(); }
    public java.lang.String getEventType() { return eventType; }
    public org.json.JSONObject getMergedInfo() { return null; }
    public org.json.JSONObject getParams() { return params; }
    public java.lang.String getSid() { return sid; }
    public com.bytedance.sdk.openadsdk.core.appdownload.ReportEvent withSid(java.lang.String a0) { sid = a0; return this; }
    private java.lang.String sid, eventType;
    private org.json.JSONObject adInfo, params;
    public com.bytedance.sdk.openadsdk.core.appdownload.ReportEvent withEventType(java.lang.String a0) { eventType = a0; return this; }
    public com.bytedance.sdk.openadsdk.core.appdownload.ReportEvent withAdInfo(org.json.JSONObject a0) { adInfo = a0; return this; }
    public com.bytedance.sdk.openadsdk.core.appdownload.ReportEvent withParams(org.json.JSONObject a0) { params = a0; return this; }
}
