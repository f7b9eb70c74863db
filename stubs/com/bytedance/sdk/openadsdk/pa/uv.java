// Stand-in for com.bytedance.sdk.openadsdk.pa.uv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.pa;

public class uv {
    public uv() {}
    public static java.lang.Object vf(java.lang.Object a0) { return null; }
}
