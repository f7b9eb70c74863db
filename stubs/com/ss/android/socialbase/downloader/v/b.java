// Stand-in for com.ss.android.socialbase.downloader.v.b, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.downloader.v;

public interface b {
    public default com.ss.android.socialbase.downloader.v.v vf(int a0, java.lang.String a1, java.util.List<com.ss.android.socialbase.downloader.uv.cy> a2) throws java.io.IOException { return null; }
}
