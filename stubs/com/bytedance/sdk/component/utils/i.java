// Stand-in for com.bytedance.sdk.component.utils.i, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class i {
    public i() {}
    public static void vf(android.content.Context a0, java.lang.String a1, int a2) {}
}
