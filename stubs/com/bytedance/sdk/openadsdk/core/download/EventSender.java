// Stand-in for com.bytedance.sdk.openadsdk.core.download.EventSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download;

public class EventSender {
    public EventSender() {}
    public void send(java.lang.String a0, org.json.JSONObject a1) {}
}
