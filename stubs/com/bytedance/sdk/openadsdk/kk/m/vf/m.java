// Stand-in for com.bytedance.sdk.openadsdk.kk.m.vf.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.kk.m.vf;

public class m {
    public m() {}
    public java.lang.Object m(long a0, long a1, java.lang.String a2, java.lang.String a3) { return null; }
    public java.lang.Object s(long a0, long a1, java.lang.String a2, java.lang.String a3) { return null; }
    public void vf() {}
    public void vf(java.lang.String a0, java.lang.String a1) {}
    public void vf(long a0, java.lang.String a1, java.lang.String a2) {}
    public java.lang.Object vf(long a0, long a1, java.lang.String a2, java.lang.String a3) { return null; }
}
