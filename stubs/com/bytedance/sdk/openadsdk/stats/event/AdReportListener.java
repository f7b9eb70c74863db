// Stand-in for com.bytedance.sdk.openadsdk.stats.event.AdReportListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.stats.event;

public class AdReportListener {
    public AdReportListener() {}
    public void onReport(org.json.JSONObject a0) {}
}
