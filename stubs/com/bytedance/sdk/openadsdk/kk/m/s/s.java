// Stand-in for com.bytedance.sdk.openadsdk.kk.m.s.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.kk.m.s;

public class s {
    public s() {}
    public java.lang.Object ei() { return null; }
    public void vf(com.bytedance.sdk.openadsdk.kk.m.vf.s a0) {}
    public void vf(android.view.ViewGroup a0, android.app.Activity a1) {}
}
