// Stand-in for com.bytedance.pangle.abi.StaticInstanceHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.abi;

public class StaticInstanceHolder {
    public StaticInstanceHolder() {}
    public static java.lang.Class getTargetClass() { return null; }
    public static void setInstance(java.lang.Object a0) {}
}
