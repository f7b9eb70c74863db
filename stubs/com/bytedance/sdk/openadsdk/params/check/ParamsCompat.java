// Stand-in for com.bytedance.sdk.openadsdk.params.check.ParamsCompat, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.params.check;

public class ParamsCompat {
    public ParamsCompat() {}
    public static boolean useDirectParams(java.lang.Object a0) { return false; }
}
