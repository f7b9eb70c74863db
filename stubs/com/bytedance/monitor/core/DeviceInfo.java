// Stand-in for com.bytedance.monitor.core.DeviceInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.monitor.core;

public class DeviceInfo {
    public DeviceInfo() {}
    public static com.bytedance.core.monitor.CrashFilter getConfig() { return null; }
}
