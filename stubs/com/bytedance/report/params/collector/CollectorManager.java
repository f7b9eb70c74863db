// Stand-in for com.bytedance.report.params.collector.CollectorManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.report.params.collector;

public class CollectorManager {
    public CollectorManager() {}
    public static com.bytedance.report.params.collector.CollectorManager getInstance() { return null; }
    public static void init(android.content.Context a0) {}
    public com.bytedance.device.info.EventBuilder collect(com.bytedance.core.monitor.AdInfo2 a0, java.lang.Object a1) { return null; }
}
