// Stand-in for com.bytedance.sdk.openadsdk.core.tt.vf.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.tt.vf;

public class s {
    public s() {}
    public static com.bytedance.sdk.openadsdk.core.tt.vf.vf s() { return null; }
}
