// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.layout.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class qv extends com.bytedance.sdk.openadsdk.core.component.reward.layout.s {
    public qv() {}
    public qv(java.lang.Object a0, boolean a1, boolean a2) {}
    public void cy() {}
    public java.lang.Object m() { return null; }
    public java.lang.Object qv() { return null; }
    public java.lang.Object s() { return null; }
    public void vf(java.lang.Object a0) {}
    public void x() {}
}
