// Stand-in for com.bytedance.sdk.openadsdk.core.report.EventSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.report;

public class EventSender {
    public EventSender() {}
    public static java.lang.Object send(java.lang.Object a0, java.lang.String a1, java.lang.String a2, org.json.JSONObject a3, java.lang.Object a4) { return null; }
}
