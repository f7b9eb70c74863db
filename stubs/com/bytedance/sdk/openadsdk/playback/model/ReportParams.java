// Stand-in for com.bytedance.sdk.openadsdk.playback.model.ReportParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.playback.model;

public class ReportParams<T> {
    public ReportParams() {}
    public ReportParams(java.lang.Object a0, java.lang.String a1, org.json.JSONObject a2, java.lang.Object a3) {}
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 getAdInfo() { return null; }
    public org.json.JSONObject getData() { return null; }
    public java.lang.Object getPayload() { return null; }
    public java.lang.String getTag() { return null; }
    public boolean needsCheck() { return false; }
    public void setReplay(boolean a0) {}
}
