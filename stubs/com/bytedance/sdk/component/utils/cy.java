// Stand-in for com.bytedance.sdk.component.utils.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class cy {
    public cy() {}
    public static java.lang.String s(java.lang.String a0) { return null; }
}
