// Stand-in for com.bytedance.sdk.component.adexpress.util.v, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class v {
    public v() {}
    public static android.graphics.drawable.Drawable vf(int a0, int a1, int[] a2, java.lang.Object a3, int a4, int a5) { return null; }
}
