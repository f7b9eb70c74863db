// Stand-in for com.bytedance.sdk.openadsdk.core.live.s_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live;

public class s_2 {
    public s_2() {}
    public static com.bytedance.sdk.openadsdk.core.live.s_2 vf() { return new com.bytedance.sdk.openadsdk.core.live.s_2(); }
    public int cy() { return 0; }
    public int vf(com.bytedance.sdk.openadsdk.core.live.s.s a0, boolean a1) { return 0; }
    public int vf(java.lang.String a0) { return 0; }
}
