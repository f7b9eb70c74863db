// Stand-in for com.bytedance.sdk.openadsdk.adapter.model.core.event.data.EventInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.adapter.model.core.event.data;

public class EventInfo {
    public EventInfo() {}
}
