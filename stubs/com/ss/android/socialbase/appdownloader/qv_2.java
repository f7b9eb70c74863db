// Stand-in for com.ss.android.socialbase.appdownloader.qv_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.appdownloader;

public class qv_2 {
    public qv_2() {}
    public static java.util.List<com.ss.android.socialbase.downloader.uv.m> fc() { return null; }
    public static boolean vf(android.content.Context a0, int a1) { return false; }
}
