// Stand-in for com.bytedance.sdk.openadsdk.qv.vf.s.vf.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.qv.vf.s.vf;

public class vf {
    public vf() {}
    public void s(java.lang.Object a0) {}
    public void vf(java.lang.Object a0) {}
    public void vf(java.lang.Object a0, int a1) {}
}
