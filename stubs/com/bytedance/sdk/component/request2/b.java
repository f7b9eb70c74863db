// Stand-in for com.bytedance.sdk.component.request2.b, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class b {
    public b() {}
    public static java.lang.Object vf(java.lang.String a0) { return null; }
    public java.lang.String s() { return null; }
    public java.lang.String vf() { return null; }
}
