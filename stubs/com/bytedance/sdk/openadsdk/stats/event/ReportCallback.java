// Stand-in for com.bytedance.sdk.openadsdk.stats.event.ReportCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.stats.event;

public class ReportCallback {
    public ReportCallback() {}
    public void process(org.json.JSONObject a0) {}
}
