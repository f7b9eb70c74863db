// Stand-in for com.bytedance.sdk.openadsdk.core.video.s.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.s;

public class vf extends com.bytedance.sdk.openadsdk.core.video.vf.vf {
    public vf() {}
    public java.lang.Object bz;
    public int bk() { return 0; }
    public void l() {}
    public void pl() {}
    public long yn() { return 0; }
    public boolean yt() { return false; }
    public static class vf_2 {
        public vf_2() {}
    }
}
