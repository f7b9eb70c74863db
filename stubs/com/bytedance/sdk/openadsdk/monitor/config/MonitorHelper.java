// Stand-in for com.bytedance.sdk.openadsdk.monitor.config.MonitorHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.monitor.config;

public class MonitorHelper {
    public MonitorHelper() {}
    public static int getDefault() { return 0; }
}
