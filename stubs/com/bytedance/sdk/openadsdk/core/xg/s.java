// Stand-in for com.bytedance.sdk.openadsdk.core.xg.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.xg;

public class s {
    public s() {}
    public void vf(boolean a0, int a1, java.lang.String a2) {}
}
