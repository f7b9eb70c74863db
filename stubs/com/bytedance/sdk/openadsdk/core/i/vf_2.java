// Stand-in for com.bytedance.sdk.openadsdk.core.i.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.i;

public class vf_2 {
    public vf_2() {}
    public static java.lang.Object vf() { return null; }
}
