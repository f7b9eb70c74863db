// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.m.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.m;

public class cy {
    public cy() {}
    public cy(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.config.yr a1) {}
    public com.bytedance.sdk.openadsdk.core.component.reward.m.s.vf s(java.lang.Object a0) { return null; }
    public void vf(java.lang.Object a0) {}
}
