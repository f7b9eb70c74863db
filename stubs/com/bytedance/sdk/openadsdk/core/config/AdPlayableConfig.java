// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdPlayableConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdPlayableConfig {
    public AdPlayableConfig() {}
    public static boolean hasValidConfig(com.bytedance.sdk.openadsdk.core.config.AdEntity a0) { return false; }
}
