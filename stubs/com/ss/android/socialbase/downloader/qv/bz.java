// Stand-in for com.ss.android.socialbase.downloader.qv.bz, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.downloader.qv;

public class bz {
    public bz() {}
}
