// Stand-in for com.bytedance.sdk.openadsdk.monitor.listener.AdReportListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.monitor.listener;

public interface AdReportListener extends com.bytedance.sdk.openadsdk.report.listener.AdReportListener {
    public default void appendParams(org.json.JSONObject a0) throws org.json.JSONException {}
}
