// Stand-in for com.bytedance.sdk.openadsdk.core.if_.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.if_;

public class cy {
    public cy() {}
    public static com.bytedance.sdk.openadsdk.core.if_.cy vf() { return new com.bytedance.sdk.openadsdk.core.if_.cy(); }
    public com.bytedance.sdk.openadsdk.core.if_.cy s() { return this; }
    public com.bytedance.sdk.component.s.vf.n x() { return null; }
    public com.bytedance.sdk.openadsdk.core.if_.cy m() { return this; }
    public void vf(com.bytedance.sdk.openadsdk.g.s image, com.bytedance.sdk.openadsdk.core.if_.vf.vf.s callback, int width, int height, String key, int type, com.bytedance.sdk.component.x.g options, boolean flag) {
        if (callback != null) callback.vf(0, null, null);
    }
}
