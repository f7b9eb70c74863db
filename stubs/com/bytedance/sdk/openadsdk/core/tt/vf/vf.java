// Stand-in for com.bytedance.sdk.openadsdk.core.tt.vf.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.tt.vf;

public class vf {
    public vf() {}
    public com.bytedance.sdk.openadsdk.core.tt.vf.vf vf(java.lang.String a0) { return this; }
    public com.bytedance.sdk.openadsdk.core.tt.vf.vf s(java.lang.String a0) { return this; }
}
