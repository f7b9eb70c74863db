// Stand-in for com.ss.android.vf.vf.m.vf.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.m.vf;

public class vf {
    public vf() {}
    public void vf(com.ss.android.socialbase.downloader.uv.m a0, java.lang.String a1) {}
}
