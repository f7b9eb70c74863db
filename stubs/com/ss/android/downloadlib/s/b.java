// Stand-in for com.ss.android.downloadlib.s.b, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.downloadlib.s;

public class b {
    public b() {}
    public static boolean vf(android.net.Uri a0) { return false; }
}
