// Stand-in for com.ss.android.downloadlib.uv.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.downloadlib.uv;

public class vf {
    public vf() {}
    public static void vf() {}
}
