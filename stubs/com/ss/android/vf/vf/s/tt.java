// Stand-in for com.ss.android.vf.vf.s.tt, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.s;

public class tt {
    public tt() {}
    public byte[] vf(byte[] a0, int a1) { return null; }
}
