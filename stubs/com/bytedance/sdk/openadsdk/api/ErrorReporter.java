// Stand-in for com.bytedance.sdk.openadsdk.api.ErrorReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api;

public class ErrorReporter {
    public ErrorReporter() {}
    public static void report(java.lang.Object a0) {}
    public static void reportError(java.lang.String a0, java.lang.String a1, java.lang.Exception a2) {}
    public static void reportException(java.lang.Exception a0) {}
    public static java.lang.Object reportWarning(java.lang.String a0, java.lang.String a1) { return null; }
}
