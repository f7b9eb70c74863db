// Stand-in for com.bytedance.sdk.openadsdk.api.model.data.DeviceUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.model.data;

public class DeviceUtils {
    public DeviceUtils() {}
}
