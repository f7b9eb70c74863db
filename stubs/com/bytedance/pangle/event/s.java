// Stand-in for com.bytedance.pangle.event.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.event;

public class s {
    public s() {}
    public static java.lang.Object vf() { return null; }
    public static java.lang.Object b;
    public static java.lang.Object vf;
}
