// Stand-in for com.bytedance.sdk.openadsdk.core.xg.x, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.xg;

public class x {
    public x() {}
    public void s() {}
    public void vf() {}
}
