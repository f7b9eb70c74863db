// Stand-in for com.bytedance.sdk.openadsdk.core.b_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class b_2 {
    public b_2() {}
    public static com.bytedance.sdk.openadsdk.core.k.vf kk() { return null; }
}
