// Stand-in for com.ss.android.socialbase.downloader.v.v, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.downloader.v;

public class v {
    public v() {}
}
