// Stand-in for com.bytedance.sdk.openadsdk.core.util.UrlUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class UrlUtils {
    public UrlUtils() {}
    public static java.lang.String attachParams(java.lang.String a0, java.util.Map<java.lang.String,java.lang.String> a1) { return null; }
    public static java.util.Map<java.lang.String, java.lang.String> parseParams(java.lang.String a0) { return null; }
}
