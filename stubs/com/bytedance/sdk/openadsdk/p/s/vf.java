// Stand-in for com.bytedance.sdk.openadsdk.p.s.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.p.s;

public class vf {
    public vf() {}
    public static void s(java.lang.String a0) {}
    public static byte[] vf(java.lang.String a0) { return null; }
    public static boolean vf(java.io.ByteArrayInputStream a0, java.lang.String a1, java.lang.String a2, long a3) { return false; }
    public static boolean vf(java.io.InputStream a0, java.lang.String a1, java.lang.String a2, long a3) { return false; }
}
