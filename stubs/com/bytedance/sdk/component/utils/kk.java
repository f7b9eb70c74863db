// Stand-in for com.bytedance.sdk.component.utils.kk, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class kk {
    public kk() {}
    public static java.lang.Object s(android.content.Context a0) { return null; }
    public static boolean vf(android.content.Context a0) { return false; }
}
