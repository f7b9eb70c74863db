// Stand-in for com.ss.android.vf.vf.s.if_, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.s;

public class if_ {
    public if_() {}
    public void vf() {}
    public void vf(java.lang.String a0) {}
}
