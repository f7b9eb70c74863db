// Stand-in for com.bytedance.sdk.component.network2.DebugLog, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.network2;

public class DebugLog {
    public DebugLog() {}
    public static java.lang.Object debug(java.lang.String a0, java.lang.String a1) { return null; }
    public static boolean isDebug() { return false; }
    public static void log(java.lang.String a0, java.lang.String a1) {}
}
