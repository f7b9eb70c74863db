// Stand-in for com.bytedance.sdk.openadsdk.core.util.DeviceConstants, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class DeviceConstants {
    public DeviceConstants() {}
    public static void init() {}
    public static java.lang.Object vf;
}
