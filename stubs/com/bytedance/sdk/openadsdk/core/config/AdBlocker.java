// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdBlocker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdBlocker {
    public AdBlocker() {}
    public static int getMaxCount(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return 0; }
    public static int getTotalCount(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return 0; }
    public static boolean isBlocked(java.lang.Object a0) { return false; }
}
