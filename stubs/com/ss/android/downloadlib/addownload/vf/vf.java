// Stand-in for com.ss.android.downloadlib.addownload.vf.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.downloadlib.addownload.vf;

public class vf {
    public vf() {}
    public static java.lang.Object vf() { return null; }
    public static class vf_2 {
        public vf_2() {}
        public void vf() {}
    }
}
