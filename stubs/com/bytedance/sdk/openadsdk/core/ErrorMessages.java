// Stand-in for com.bytedance.sdk.openadsdk.core.ErrorMessages, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class ErrorMessages {
    public ErrorMessages() {}
    public static java.lang.String getMessage(int a0) { return null; }
}
