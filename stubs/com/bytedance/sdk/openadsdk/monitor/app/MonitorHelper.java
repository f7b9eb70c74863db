// Stand-in for com.bytedance.sdk.openadsdk.monitor.app.MonitorHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.monitor.app;

public class MonitorHelper {
    public MonitorHelper() {}
    public static void onForegroundStart() {}
    public static void onForegroundStop() {}
}
