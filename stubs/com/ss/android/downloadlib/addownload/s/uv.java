// Stand-in for com.ss.android.downloadlib.addownload.s.uv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.downloadlib.addownload.s;

public class uv {
    public uv() {}
    public java.lang.Object vf() { return null; }
}
