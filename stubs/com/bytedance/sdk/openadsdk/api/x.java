// Stand-in for com.bytedance.sdk.openadsdk.api.x, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api;

public class x {
    public x() {}
    public static void vf(java.lang.Object a0) {}
}
