// Stand-in for com.bytedance.sdk.openadsdk.kk.m.vf.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.kk.m.vf;

public class s {
    public s() {}
}
