// Stand-in for com.bytedance.sdk.openadsdk.core.live.s_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live;

public class s_2 {
    public s_2() {}
    public static java.lang.Object vf() { return null; }
}
