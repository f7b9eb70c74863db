// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.draw.m.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.draw.m;

public class vf {
    public vf() {}
    public void vf() {}
    public void vf(boolean a0, int a1) {}
    public void vf(boolean a0, int a1, boolean a2) {}
}
