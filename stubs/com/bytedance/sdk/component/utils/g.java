// Stand-in for com.bytedance.sdk.component.utils.g, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class g {
    public g() {}
    public static boolean qv(android.content.Context a0) { return false; }
}
