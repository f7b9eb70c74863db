// Stand-in for com.bytedance.sdk.component.request2.d, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class d {
    public d() {}
    public static com.bytedance.sdk.component.request2.d vf(java.lang.Object a0, byte[] a1, java.lang.String a2, java.lang.String a3) { return null; }
}
