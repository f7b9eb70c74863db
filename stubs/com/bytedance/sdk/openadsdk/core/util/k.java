// Stand-in for com.bytedance.sdk.openadsdk.core.util.k, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class k {
    public k() {}
    public static void s(int a0) {}
    public static void vf(int a0) {}
}
