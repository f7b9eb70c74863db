// Stand-in for com.bytedance.sdk.openadsdk.qv.vf.s.vf.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.qv.vf.s.vf;

public class s {
    public s() {}
}
