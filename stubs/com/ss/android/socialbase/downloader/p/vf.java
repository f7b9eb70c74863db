// Stand-in for com.ss.android.socialbase.downloader.p.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.downloader.p;

public class vf {
    public vf() {}
    public static java.lang.Object vf(org.json.JSONObject a0) { return null; }
}
