// Stand-in for com.bytedance.sdk.openadsdk.core.DeviceInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class DeviceInfo {
    public DeviceInfo() {}
    public static java.lang.Object getAppChannel() { return null; }
    public static java.lang.Object getBuildType() { return null; }
    public static java.lang.String getDeviceId() { return null; }
    public static java.lang.Object getExtraId() { return null; }
    public static java.lang.Object getOsInfo() { return null; }
    public static java.lang.Object getPlatform() { return null; }
    public static java.lang.String getRomVersion() { return null; }
    public static java.lang.String getSessionId() { return null; }
}
