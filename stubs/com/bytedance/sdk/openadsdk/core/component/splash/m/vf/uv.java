// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.m.vf.uv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.m.vf;

public class uv {
    public uv() {}
    public void s(int a0) {}
    public void vf(java.lang.Object a0) {}
}
