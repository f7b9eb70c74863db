// Stand-in for com.bytedance.sdk.openadsdk.pa.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.pa;

public class s {
    public s() {}
    public static byte[] vf(byte[] a0, int a1) { return null; }
}
