// Stand-in for com.bytedance.sdk.openadsdk.core.tt.g, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.tt;

public class g {
    public g() {}
    public static java.lang.Object vf() { return null; }
}
