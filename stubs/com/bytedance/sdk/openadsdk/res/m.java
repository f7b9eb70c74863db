// Stand-in for com.bytedance.sdk.openadsdk.res.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.res;

public class m {
    public m() {}
    public m(int a0) {}
    public void vf(float a0) {}
}
