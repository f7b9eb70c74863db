// Stand-in for com.bytedance.sdk.openadsdk.core.m.x, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.m;

public class x {
    public x() {}
    public static com.bytedance.sdk.openadsdk.core.m.x vf() { return null; }
    public android.util.Pair vf(java.lang.String a0, java.lang.String a1) { return null; }
}
