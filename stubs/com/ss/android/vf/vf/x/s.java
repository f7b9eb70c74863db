// Stand-in for com.ss.android.vf.vf.x.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.x;

public class s {
    public s() {}
    public static boolean vf(java.lang.Object a0, java.lang.String a1) { return false; }
}
