// Stand-in for com.bytedance.sdk.openadsdk.p.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.p;

public class qv {
    public qv() {}
    public static boolean m() { return false; }
    public static java.lang.String s(android.content.Context a0) { return null; }
    public static java.util.concurrent.atomic.AtomicInteger vf_4;
    public java.util.Map<java.lang.String, java.lang.Object> vf() { return null; }
    public void vf(java.lang.Runnable a0) {}
    public java.util.concurrent.atomic.AtomicInteger s() { return null; }
}
