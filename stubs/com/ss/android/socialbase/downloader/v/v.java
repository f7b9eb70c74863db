// Stand-in for com.ss.android.socialbase.downloader.v.v, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.downloader.v;

public class v {
    public v() {}
    public void m() {}
    public void qv() {}
    public int s() { return 0; }
    public java.io.InputStream vf() { return null; }
    public java.lang.String vf(java.lang.String a0) { return null; }
}
