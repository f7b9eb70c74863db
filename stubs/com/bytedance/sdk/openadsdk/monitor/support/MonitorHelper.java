// Stand-in for com.bytedance.sdk.openadsdk.monitor.support.MonitorHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.monitor.support;

public class MonitorHelper {
    public MonitorHelper() {}
}
