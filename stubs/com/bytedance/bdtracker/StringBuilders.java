// Stand-in for com.bytedance.bdtracker.StringBuilders, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.bdtracker;

public class StringBuilders {
    public StringBuilders() {}
    public static java.lang.StringBuilder of(java.lang.String a0) { return null; }
}
