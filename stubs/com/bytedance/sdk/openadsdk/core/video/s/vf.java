// Stand-in for com.bytedance.sdk.openadsdk.core.video.s.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.s;

public class vf {
    public vf() {}
    public int bk() { return 0; }
    public java.lang.Object vf(long a0, long a1) { return null; }
    public long yn() { return 0; }
    public boolean yt() { return false; }
    public static class vf_2 {
        public vf_2() {}
    }
}
