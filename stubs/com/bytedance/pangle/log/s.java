// Stand-in for com.bytedance.pangle.log.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.log;

public class s {
    public s() {}
    public static java.lang.Object s(long a0) { return null; }
    public static java.lang.Object vf(java.lang.Object a0) { return null; }
}
