// Stand-in for com.bytedance.sdk.openadsdk.core.fc.s.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.s;

public class m extends com.bytedance.sdk.openadsdk.core.fc.m.cy {
    public m() {}
    public void s() {}
    public void vf() {}
    public void vf(java.lang.Object a0) {}
}
