// Stand-in for com.ss.android.vf.vf.s.fc, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.s;

public interface fc {
    public default boolean s(com.ss.android.vf.vf.m.m a0, com.ss.android.socialbase.downloader.uv.m a1) { return false; }
    public default boolean vf(com.ss.android.vf.vf.m.m a0) { return false; }
    public default boolean vf(com.ss.android.vf.vf.m.m a0, com.ss.android.socialbase.downloader.uv.m a1) { return false; }
}
