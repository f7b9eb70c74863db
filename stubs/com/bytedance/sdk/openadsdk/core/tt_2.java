// Stand-in for com.bytedance.sdk.openadsdk.core.tt_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class tt_2 {
    public tt_2() {}
    public static boolean cy() { return false; }
    public static java.lang.String kk() { return null; }
    public static boolean q() { return false; }
    public static java.lang.String tt() { return null; }
    public static java.lang.String u() { return null; }
    public static java.lang.String x() { return null; }
    public static java.lang.String xg() { return null; }
}
