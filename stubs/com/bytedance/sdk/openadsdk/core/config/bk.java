// Stand-in for com.bytedance.sdk.openadsdk.core.config.bk, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class bk {
    public bk() {}
    public static int vf(com.bytedance.sdk.openadsdk.core.config.yr a0) { return 0; }
}
