// Stand-in for com.bytedance.sdk.openadsdk.creative.UpieAdUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.creative;

public class UpieAdUtils {
    public UpieAdUtils() {}
    public static java.lang.Object getUpieConfig(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return null; }
    public static boolean isUpieImage(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return false; }
}
