// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdTypeRules, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdTypeRules {
    public AdTypeRules() {}
    public static boolean isModeOneTypeTwo(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return false; }
}
