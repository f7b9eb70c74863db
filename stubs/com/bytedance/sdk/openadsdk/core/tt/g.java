// Stand-in for com.bytedance.sdk.openadsdk.core.tt.g, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.tt;

public class g {
    public g() {}
    public static com.bytedance.sdk.openadsdk.core.tt.g vf() { return null; }
    public void s(com.bytedance.sdk.openadsdk.n.vf.vf a0, java.lang.String a1) {}
}
