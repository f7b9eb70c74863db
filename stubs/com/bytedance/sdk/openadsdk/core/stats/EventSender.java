// Stand-in for com.bytedance.sdk.openadsdk.core.stats.EventSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class EventSender {
    public EventSender() {}
    public static void sendEvent(java.lang.Object a0, java.lang.String a1, java.lang.String a2, java.lang.Object a3) {}
}
