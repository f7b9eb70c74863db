// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.m.b, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.m;

public class b {
    public b() {}
    public void m() {}
    public void s() {}
    public void vf() {}
}
