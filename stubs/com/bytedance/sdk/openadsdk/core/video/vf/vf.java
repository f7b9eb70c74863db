// Stand-in for com.bytedance.sdk.openadsdk.core.video.vf.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.video.vf;

public class vf {
    public vf() {}
    public boolean fb() { return false; }
    public void vf(com.bytedance.sdk.openadsdk.core.video.s.vf.vf_2 a0) {}
    public long vf(long a0, long a1) { return 0; }
}
