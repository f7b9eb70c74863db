// Stand-in for com.bytedance.sdk.openadsdk.core.s_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class s_2 {
    public s_2() {}
    public static com.bytedance.sdk.component.qv.vf.s vf() { return null; }
}
