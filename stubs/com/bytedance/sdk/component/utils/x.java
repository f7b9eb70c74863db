// Stand-in for com.bytedance.sdk.component.utils.x, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class x {
    public x() {}
    public static byte[] qv(java.io.File a0) { return null; }
}
