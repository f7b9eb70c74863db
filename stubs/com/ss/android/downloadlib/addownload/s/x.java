// Stand-in for com.ss.android.downloadlib.addownload.s.x, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.downloadlib.addownload.s;

public class x {
    public x() {}
    public static com.ss.android.downloadlib.addownload.s.x vf() { return new com.ss.android.downloadlib.addownload.s.x(); }
    public com.ss.android.s.vf.s.s qv(long a0) { return null; }
    public com.ss.android.s.vf.s.s vf(java.lang.String a0) { return null; }
}
