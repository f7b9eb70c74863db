// Stand-in for com.ss.android.downloadlib.b, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.downloadlib;

public class b extends com.ss.android.vf.vf.vf_2 {
    public b() {}
    public java.lang.Object cy() { return null; }
    public java.lang.Object qv() { return null; }
    public void uv() {}
    public void vf(java.lang.String a0, java.lang.Object a1) {}
    public void vf(android.content.Context a0, int a1, com.ss.android.vf.vf.m.qv a2, com.ss.android.vf.vf.m.m a3) {}
    public void vf(java.lang.String a0, long a1, int a2, com.ss.android.vf.vf.m.s a3, com.ss.android.vf.vf.m.vf_2 a4) {}
    public void vf(java.lang.String a0, long a1, int a2, com.ss.android.vf.vf.m.s a3, com.ss.android.vf.vf.m.vf_2 a4, com.ss.android.vf.vf.s.yq a5, com.ss.android.vf.vf.s.kk a6) {}
    public java.lang.Object x() { return null; }
}
