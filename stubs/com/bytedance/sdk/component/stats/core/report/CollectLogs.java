// Stand-in for com.bytedance.sdk.component.stats.core.report.CollectLogs, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.stats.core.report;

public class CollectLogs {
    public CollectLogs() {}
    public static void logError(java.lang.String a0, com.bytedance.sdk.component.events.model.RequestContext a1) {}
    public static void logWarning(java.lang.String a0, com.bytedance.sdk.component.events.model.RequestContext a1) {}
}
