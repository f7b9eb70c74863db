// Stand-in for com.bytedance.sdk.component.eventlog.model.ConnectionInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.model;

public interface ConnectionInfo {
    public default org.json.JSONObject buildRequestBody(java.util.List<com.bytedance.sdk.component.event.api.Request2> a0, boolean a1) { return null; }
    public default com.bytedance.sdk.component.eventlog.model.config.RequestBuilder createRequestConfig() { return null; }
    public default byte[] encodeRequest(org.json.JSONObject a0, int a1) { return null; }
    public default org.json.JSONObject encryptJson(org.json.JSONObject a0) { return null; }
    public default java.lang.String getConfigUrl() { return null; }
    public default java.lang.String getDeviceId() { return null; }
    public default org.json.JSONObject getExtraInfo() { return null; }
    public default java.lang.String getPackageInfo() { return null; }
    public default int getRequestMode() { return 0; }
    public default int getRetryCount() { return 0; }
    public default long getTimeoutMillis() { return 0; }
    public default byte[] gzipAndEncrypt(org.json.JSONObject a0, int a1) { return null; }
    public default boolean isAdAllowed() { return false; }
    public default boolean isConsentGranted() { return false; }
}
