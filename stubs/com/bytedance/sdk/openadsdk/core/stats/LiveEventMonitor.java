// Stand-in for com.bytedance.sdk.openadsdk.core.stats.LiveEventMonitor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class LiveEventMonitor {
    public LiveEventMonitor() {}
    public static java.lang.Object getInstance() { return null; }
}
