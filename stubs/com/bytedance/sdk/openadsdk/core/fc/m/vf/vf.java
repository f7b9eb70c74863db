// Stand-in for com.bytedance.sdk.openadsdk.core.fc.m.vf.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.m.vf;

public class vf {
    public vf() {}
    public void vf() {}
}
