// Stand-in for com.bytedance.sdk.openadsdk.api.errors.ErrorReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.errors;

public class ErrorReporter {
    public ErrorReporter() {}
    public static void report(java.lang.Object a0) {}
}
