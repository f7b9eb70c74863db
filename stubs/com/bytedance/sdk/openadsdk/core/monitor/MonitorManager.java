// Stand-in for com.bytedance.sdk.openadsdk.core.monitor.MonitorManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.monitor;

public class MonitorManager {
    public MonitorManager() {}
    public static void init() {}
}
