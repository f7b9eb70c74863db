// Stand-in for com.bytedance.sdk.openadsdk.core.xg.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.xg;

public class vf {
    public vf() {}
    public int s() { return 0; }
    public int vf() { return 0; }
}
