// Stand-in for com.bytedance.sdk.openadsdk.stats.event.ReportSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.stats.event;

public class ReportSender {
    public ReportSender() {}
    public void process(org.json.JSONObject a0) {}
}
