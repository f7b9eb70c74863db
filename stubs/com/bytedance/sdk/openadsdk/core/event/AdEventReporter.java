// Stand-in for com.bytedance.sdk.openadsdk.core.event.AdEventReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.event;

public class AdEventReporter {
    public AdEventReporter() {}
    public static com.bytedance.sdk.openadsdk.core.event.AdEventReporter getInstance() { return null; }
    public void reportAdWithJson(java.lang.Object a0, java.lang.String a1, org.json.JSONObject a2) {}
    public void reportExtraJson(org.json.JSONObject a0) {}
}
