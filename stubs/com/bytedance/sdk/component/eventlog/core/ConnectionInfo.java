// Stand-in for com.bytedance.sdk.component.eventlog.core.ConnectionInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core;

public class ConnectionInfo {
    public ConnectionInfo() {}
    public org.json.JSONObject buildPayload(java.util.List<com.bytedance.sdk.component.eventlog.core.LogEvent> a0, boolean a1) { return null; }
    public byte[] encodeBatch(org.json.JSONObject a0, int a1) { return null; }
    public byte[] encodeSingle(org.json.JSONObject a0, int a1) { return null; }
    public java.lang.Object getBatchEndpoint() { return null; }
    public java.lang.Object getSecondaryEndpoint() { return null; }
    public java.lang.Object getSingleEndpoint() { return null; }
    public int getVersion() { return 0; }
    public boolean isSecondaryEnabled() { return false; }
    public com.bytedance.sdk.component.eventlog.core.net.RequestBuilder newRequestBuilder() { return null; }
    public org.json.JSONObject wrapPayload(org.json.JSONObject a0) { return null; }
    public java.lang.Object getDetail() { return null; }
    public org.json.JSONObject getAuthConfig() { return null; }
}
