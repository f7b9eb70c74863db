// Stand-in for com.bytedance.sdk.openadsdk.core.event.JsonReportSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.event;

public class JsonReportSender {
    public JsonReportSender() {}
    public static void sendJsonReport(long a0, java.lang.String a1, java.lang.String a2) {}
}
