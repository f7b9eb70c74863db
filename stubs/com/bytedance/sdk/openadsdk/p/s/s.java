// Stand-in for com.bytedance.sdk.openadsdk.p.s.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.p.s;

public class s {
    public s() {}
    public static void vf(java.lang.String a0, java.lang.String a1) {}
    public static boolean vf(java.util.Map<java.lang.String, java.lang.Object> a0, java.lang.String a1) { return false; }
}
