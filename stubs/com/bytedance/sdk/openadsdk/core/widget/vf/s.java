// Stand-in for com.bytedance.sdk.openadsdk.core.widget.vf.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.widget.vf;

public class s {
    public s() {}
    public static java.lang.Object vf(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0) { return null; }
}
