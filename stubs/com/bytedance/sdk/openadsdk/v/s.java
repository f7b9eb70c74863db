// Stand-in for com.bytedance.sdk.openadsdk.v.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.v;

public class s {
    public s() {}
    public static com.bytedance.sdk.openadsdk.v.s vf(java.lang.Object a0) { return new s(); }
    public void vf(android.widget.ImageView a0) {}
}
