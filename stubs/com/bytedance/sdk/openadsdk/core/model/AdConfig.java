// Stand-in for com.bytedance.sdk.openadsdk.core.model.AdConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.model;

public class AdConfig {
    public AdConfig() {}
    public static boolean isModeThreeWithText(com.bytedance.sdk.openadsdk.core.model.AdInfo a0) { return false; }
}
