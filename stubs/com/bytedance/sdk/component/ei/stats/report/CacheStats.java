// Stand-in for com.bytedance.sdk.component.ei.stats.report.CacheStats, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.ei.stats.report;

public class CacheStats {
    public CacheStats() {}
    public static void increment(java.util.concurrent.atomic.AtomicLong a0, int a1, com.bytedance.sdk.component.events.model.RequestContext a2) {}
    public static void record(java.lang.String a0, int a1, com.bytedance.sdk.component.events.model.RequestContext a2) {}
}
