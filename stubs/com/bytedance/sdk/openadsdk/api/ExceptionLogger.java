// Stand-in for com.bytedance.sdk.openadsdk.api.ExceptionLogger, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api;

public class ExceptionLogger {
    public ExceptionLogger() {}
    public static void log(java.lang.Exception a0) {}
}
