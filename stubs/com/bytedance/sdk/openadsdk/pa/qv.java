// Stand-in for com.bytedance.sdk.openadsdk.pa.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.pa;

public class qv {
    public qv() {}
    public static void vf(java.lang.Object a0) {}
}
