// Stand-in for com.bytedance.sdk.openadsdk.tools.DebugLog, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.tools;

public class DebugLog {
    public DebugLog() {}
    public static void enable() {}
    public static boolean isEnabled() { return false; }
    public static void log(int a0, java.lang.String a1) {}
    public static java.lang.Object record(int a0, java.lang.Object a1) { return null; }
    public static java.lang.Object record(int a0, java.lang.Object a1, java.lang.Object a2) { return null; }
    public static void log(java.lang.String a0, java.lang.Object a1) {}
}
