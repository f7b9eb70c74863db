// Stand-in for com.bytedance.sdk.component.utils.tt, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class tt {
    public tt() {}
    public static java.lang.String vf(android.content.Context a0, java.lang.String a1) { return null; }
    public static int s(android.content.Context a0, java.lang.String a1) { return 0; }
    public static void vf(android.content.Context a0, java.lang.String a1, java.lang.Object a2) {}
}
