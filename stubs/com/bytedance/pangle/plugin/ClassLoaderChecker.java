// Stand-in for com.bytedance.pangle.plugin.ClassLoaderChecker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.plugin;

public class ClassLoaderChecker {
    public ClassLoaderChecker() {}
    public static boolean checkClassLoader(java.lang.ClassLoader a0, java.lang.String a1) { return false; }
}
