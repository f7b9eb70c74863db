// Stand-in for com.bytedance.sdk.openadsdk.res.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.res;

public class cy {
    public cy() {}
    public static android.view.View v(java.lang.Object a0) { return null; }
}
