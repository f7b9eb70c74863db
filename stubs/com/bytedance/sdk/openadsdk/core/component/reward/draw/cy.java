// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.draw.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

public class cy {
    public cy() {}
    public java.lang.Object fb() { return null; }
    public com.bykv.vk.openvk.component.video.api.qv.m hs() { return null; }
    public void i() {}
    public void m(boolean a0) {}
    public void pa() {}
    public void s(boolean a0) {}
    public boolean sf() { return false; }
    public java.lang.Object vf(java.lang.Object a0) { return null; }
    public boolean ym() { return false; }
}
