// Stand-in for com.bytedance.sdk.openadsdk.core.if_.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.if_;

public class cy {
    public cy() {}
    public static com.bytedance.sdk.openadsdk.core.if_.cy vf() { return null; }
    public com.bytedance.sdk.openadsdk.core.if_.cy s() { return this; }
    public com.bytedance.sdk.component.s.vf.n x() { return null; }
}
