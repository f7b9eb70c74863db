// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash;

public class cy {
    public cy() {}
    public static void vf(int a0, com.bytedance.sdk.openadsdk.core.config.yr a1, java.lang.String a2, int a3) {}
}
