// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.draw.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

public class s {
    public s() {}
    public s(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2, boolean a3, boolean a4) {}
    public com.bykv.vk.openvk.component.video.api.m.qv fc() { return null; }
    public int qv() { return 0; }
    public void uv() {}
    public void v() {}
    public com.bytedance.sdk.openadsdk.core.config.yr vf() { return null; }
    public void vf(java.lang.Object a0) {}
}
