// Stand-in for com.bytedance.sdk.openadsdk.uv.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.uv;

public class vf {
    public vf() {}
    public static java.lang.Object vf() { return null; }
}
