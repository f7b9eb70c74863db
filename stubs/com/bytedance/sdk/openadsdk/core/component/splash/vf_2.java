// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash;

public class vf_2 {
    public vf_2() {}
    public boolean m() { return false; }
    public void vf() {}
    public void vf(java.lang.Object a0) {}
}
