// Stand-in for com.bytedance.sdk.openadsdk.core.fc.m.m.x, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.m.m;

public class x {
    public x() {}
    public static boolean vf;
}
