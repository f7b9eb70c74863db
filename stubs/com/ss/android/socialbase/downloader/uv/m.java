// Stand-in for com.ss.android.socialbase.downloader.uv.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.downloader.uv;

public class m {
    public m() {}
    public java.lang.Object b() { return null; }
    public java.lang.String g() { return null; }
    public int uv() { return 0; }
}
