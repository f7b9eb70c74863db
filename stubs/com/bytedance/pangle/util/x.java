// Stand-in for com.bytedance.pangle.util.x, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class x {
    public x() {}
    public static java.lang.String vf(java.io.File a0) { return null; }
}
