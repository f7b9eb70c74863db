// Stand-in for com.bytedance.sdk.openadsdk.core.live.s.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.s;

public class s {
    public s() {}
    public void vf(java.lang.Object a0) {}
}
