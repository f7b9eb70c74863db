// Stand-in for com.ss.android.socialbase.appdownloader.m.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.appdownloader.m;

public class m {
    public m() {}
    public java.util.Map<java.lang.String, java.lang.Object> vf(java.lang.Object a0) { return null; }
}
