// Stand-in for com.ss.android.downloadlib.uv.v, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.downloadlib.uv;

public class v {
    public v() {}
    public static void vf(java.lang.String a0) {}
}
