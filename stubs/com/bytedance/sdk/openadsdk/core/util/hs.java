// Stand-in for com.bytedance.sdk.openadsdk.core.util.hs, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class hs {
    public hs() {}
    public static java.lang.String q(com.bytedance.sdk.openadsdk.core.config.yr a0) { return null; }
    public static java.lang.Object v(com.bytedance.sdk.openadsdk.core.config.yr a0) { return null; }
    public static boolean vf(long a0, long a1) { return false; }
}
