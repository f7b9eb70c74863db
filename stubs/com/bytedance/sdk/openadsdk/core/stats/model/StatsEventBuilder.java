// Stand-in for com.bytedance.sdk.openadsdk.core.stats.model.StatsEventBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats.model;

public class StatsEventBuilder {
    public StatsEventBuilder() {}
    public static com.bytedance.sdk.openadsdk.core.stats.model.StatsEvent create() { return null; }
}
