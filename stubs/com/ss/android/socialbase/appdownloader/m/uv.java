// Stand-in for com.ss.android.socialbase.appdownloader.m.uv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.appdownloader.m;

public class uv {
    public uv() {}
}
