// Stand-in for com.bytedance.sdk.component.utils.dj, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class dj {
    public dj() {}
    public static int vf(android.content.Context a0, float a1) { return 0; }
}
