// Stand-in for com.ss.android.vf.vf.s.bz, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.s;

public class bz {
    public bz() {}
    public void vf(java.lang.Object a0) {}
}
