// Stand-in for com.bytedance.sdk.openadsdk.device.AdStyle, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.device;

public class AdStyle {
    public AdStyle() {}
    public static com.bytedance.sdk.openadsdk.device.AdStyle DEFAULT;
    public static com.bytedance.sdk.openadsdk.device.AdStyle LEVEL_1;
    public static com.bytedance.sdk.openadsdk.device.AdStyle LEVEL_2;
    public static com.bytedance.sdk.openadsdk.device.AdStyle LEVEL_3;
    public static com.bytedance.sdk.openadsdk.device.AdStyle LEVEL_4;
    public static com.bytedance.sdk.openadsdk.device.AdStyle LEVEL_5;
}
