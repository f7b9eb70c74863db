// Stand-in for com.bytedance.sdk.openadsdk.core.util.EndCardUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class EndCardUtils {
    public EndCardUtils() {}
    public static int getMinDuration(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return 0; }
    public static int getTotalDuration(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return 0; }
    public static boolean isEnabled(java.lang.Object a0) { return false; }
}
