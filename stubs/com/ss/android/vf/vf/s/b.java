// Stand-in for com.ss.android.vf.vf.s.b, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.s;

public interface b {
    public default boolean vf(android.content.Context a0, java.lang.String a1) { return false; }
    public default void vf(android.app.Activity a0, java.lang.String[] a1, com.ss.android.vf.vf.s.if_ a2) {}
    public default void vf(android.app.Activity a0, int a1, java.lang.String[] a2, int[] a3) {}
}
