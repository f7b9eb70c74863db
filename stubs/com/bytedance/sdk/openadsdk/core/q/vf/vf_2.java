// Stand-in for com.bytedance.sdk.openadsdk.core.q.vf.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.q.vf;

public class vf_2 {
    public vf_2() {}
    public static void vf(java.lang.String a0, int a1, int a2) {}
}
