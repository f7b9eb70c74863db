// Stand-in for com.ss.android.downloadlib.qv_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.downloadlib;

public class qv_2 {
    public qv_2() {}
}
