// Stand-in for com.bytedance.sdk.openadsdk.event.callback.AdReportListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.event.callback;

public interface AdReportListener extends com.bytedance.sdk.openadsdk.report.listener.AdReportListener {
    public default void appendParams(org.json.JSONObject a0) throws org.json.JSONException {}
    public default void onReport(org.json.JSONObject a0) throws org.json.JSONException {}
}
