// Stand-in for com.bytedance.sdk.component.eventlog.stats.dispatch.BatchSizeHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.stats.dispatch;

public class BatchSizeHelper {
    public BatchSizeHelper() {}
    public static long getBatchSize(int a0, android.content.Context a1, com.bytedance.sdk.component.events.model.RequestContext a2) { return 0; }
}
