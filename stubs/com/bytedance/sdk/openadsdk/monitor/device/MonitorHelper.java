// Stand-in for com.bytedance.sdk.openadsdk.monitor.device.MonitorHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.monitor.device;

public class MonitorHelper {
    public MonitorHelper() {}
    public static void updateBatteryLevel(android.content.Context a0) {}
    public static void updateBatteryStatus(android.content.Context a0) {}
    public static void updateCharging(boolean a0) {}
}
