// Stand-in for com.bytedance.pangle.util.MethodUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class MethodUtils {
    public MethodUtils() {}
    public static java.lang.Object invokeStaticMethod(java.lang.Class a0, java.lang.String a1) { return null; }
}
