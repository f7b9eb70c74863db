// Stand-in for com.bytedance.sdk.openadsdk.monitor.task.StatsTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.monitor.task;

public interface StatsTask {
    public default com.bytedance.sdk.openadsdk.core.stats.model.StatsEvent create() throws java.lang.Exception { return null; }
}
