// Stand-in for com.bytedance.sdk.component.response.ReportEventCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.response;

public interface ReportEventCallback {
    public default org.json.JSONObject createJson(java.lang.String a0) { return null; }
    public default long getSequenceNo() { return 0; }
    public default long getSortKey() { return 0; }
    public default long getSubKey() { return 0; }
    public default long getTimestamp() { return 0; }
    public default org.json.JSONObject withTag(java.lang.String a0) { return null; }
}
