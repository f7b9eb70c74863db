// Stand-in for com.bytedance.bdtracker.Strings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.bdtracker;

public class Strings {
    public Strings() {}
    public static java.lang.StringBuilder builder(java.lang.String a0) { return null; }
}
