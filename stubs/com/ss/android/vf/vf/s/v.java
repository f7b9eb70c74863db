// Stand-in for com.ss.android.vf.vf.s.v, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.s;

public interface v {
    public default void vf(java.lang.String a0, java.lang.String a1, java.util.Map<java.lang.String, java.lang.Object> a2, com.ss.android.vf.vf.s.bz a3) {}
    public default void vf(java.lang.String a0, byte[] a1, java.lang.String a2, int a3, com.ss.android.vf.vf.s.bz a4) {}
}
