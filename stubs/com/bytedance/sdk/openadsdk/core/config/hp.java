// Stand-in for com.bytedance.sdk.openadsdk.core.config.hp, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class hp {
    public hp() {}
    public static boolean b(com.bytedance.sdk.openadsdk.core.config.yr a0) { return false; }
    public static java.lang.String ei(com.bytedance.sdk.openadsdk.core.config.yr a0) { return null; }
    public static boolean g(com.bytedance.sdk.openadsdk.core.config.yr a0) { return false; }
    public static java.lang.Object q(com.bytedance.sdk.openadsdk.core.config.yr a0) { return null; }
    public static java.lang.Object uv(com.bytedance.sdk.openadsdk.core.config.yr a0) { return null; }
    public static com.bykv.vk.openvk.component.video.api.m.qv vf(int a0, com.bytedance.sdk.openadsdk.core.config.yr a1) { return null; }
    public static double x(com.bytedance.sdk.openadsdk.core.config.yr a0) { return 0; }
}
