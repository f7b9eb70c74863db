// Stand-in for com.ss.android.socialbase.downloader.downloader.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.downloader.downloader;

public class m {
    public m() {}
    public static void vf(android.content.Context a0) {}
    public static android.content.Context zg() { return null; }
}
