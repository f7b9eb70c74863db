// Stand-in for com.ss.android.downloadlib.addownload.s.x, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.downloadlib.addownload.s;

public class x {
    public x() {}
    public static java.lang.Object vf() { return null; }
}
