// Stand-in for com.bytedance.sdk.component.x.m.m.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.x.m.m;

public class s {
    public s() {}
    public static void vf(java.io.FileOutputStream a0) {}
}
