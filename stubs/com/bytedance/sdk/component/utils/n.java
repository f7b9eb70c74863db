// Stand-in for com.bytedance.sdk.component.utils.n, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class n {
    public n() {}
    public static void m(java.lang.String a0) {}
    public static void qv(java.lang.String a0, java.lang.String a1) {}
    public static void s(java.lang.String a0, java.lang.String a1) {}
    public static void vf(java.lang.Object a0) {}
    public static void vf(java.lang.String a0, java.lang.String a1) {}
}
