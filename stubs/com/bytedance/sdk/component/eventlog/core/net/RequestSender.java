// Stand-in for com.bytedance.sdk.component.eventlog.core.net.RequestSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core.net;

public interface RequestSender<T> {
    public default com.bytedance.sdk.component.dispatch2.CacheResult sendBatch(java.util.List<com.bytedance.sdk.component.eventlog.core.LogEvent> a0) { return null; }
    public default com.bytedance.sdk.component.dispatch2.CacheResult sendObject(org.json.JSONObject a0) { return null; }
}
