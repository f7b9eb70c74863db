// Stand-in for com.bytedance.bdtracker.StringUtil, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.bdtracker;

public class StringUtil {
    public StringUtil() {}
    public static java.lang.StringBuilder builder(java.lang.String a0) { return null; }
    public static java.lang.String concat(java.lang.String a0, java.lang.String a1) { return null; }
}
