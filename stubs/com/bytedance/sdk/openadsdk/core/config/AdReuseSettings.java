// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdReuseSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdReuseSettings {
    public AdReuseSettings() {}
    public static int getPriority(com.bytedance.sdk.openadsdk.core.config.AdEntity a0) { return 0; }
    public static boolean isAllowedFor(boolean a0, com.bytedance.sdk.openadsdk.core.config.AdEntity a1, boolean a2) { return false; }
}
