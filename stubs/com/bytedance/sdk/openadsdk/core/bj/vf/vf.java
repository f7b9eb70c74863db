// Stand-in for com.bytedance.sdk.openadsdk.core.bj.vf.vf, the Pangle ad SDK's signing helper for the cellular-network request (core/bj/vf/qv) that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.bj.vf;

public class vf {
    public static java.lang.String vf(byte[] a0, java.lang.String a1) { return null; }
    public static java.lang.String vf(boolean a0, byte[] a1, java.lang.String a2) { return null; }
    public static java.lang.String vf(java.lang.String a0, java.lang.String a1) { return null; }
}
