// Stand-in for com.ss.android.vf.vf.m.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.m;

public class qv {
    public qv() {}
}
