// Stand-in for com.bytedance.sdk.openadsdk.core.config.jr, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class jr {
    public jr() {}
    public static boolean vf(com.bytedance.sdk.openadsdk.core.config.yr a0) { return false; }
}
