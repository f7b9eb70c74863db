// Stand-in for com.ss.android.socialbase.downloader.downloader.ei, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.socialbase.downloader.downloader;

public class ei {
    public ei() {}
    public ei(android.content.Context a0) {}
    public org.json.JSONObject vf() { return null; }
    public java.lang.Object vf(java.lang.Object a0) { return null; }
}
