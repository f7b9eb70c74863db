// Stand-in for com.bytedance.sdk.openadsdk.event.EventCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.event;

public class EventCallback {
    public EventCallback() {}
}
