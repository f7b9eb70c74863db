// Stand-in for com.bytedance.sdk.openadsdk.core.stats.model.StatsEvent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats.model;

public class StatsEvent {
    public StatsEvent() {}
    public com.bytedance.sdk.openadsdk.core.stats.model.StatsEvent setType(java.lang.String a0) { return this; }
    public com.bytedance.sdk.openadsdk.core.stats.model.StatsEvent setTag(java.lang.Object a0) { return this; }
    public com.bytedance.sdk.openadsdk.core.stats.model.StatsEvent setData(java.lang.String a0) { return this; }
}
