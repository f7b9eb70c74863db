// Stand-in for com.ss.android.vf.vf.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf;

public class vf_2 {
    public vf_2() {}
    public java.lang.Object vf(java.lang.Object a0) { return null; }
}
