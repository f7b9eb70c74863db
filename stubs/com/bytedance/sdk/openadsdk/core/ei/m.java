// Stand-in for com.bytedance.sdk.openadsdk.core.ei.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ei;

public class m {
    public m() {}
    public static java.lang.Object vf(java.lang.String a0) { return null; }
}
