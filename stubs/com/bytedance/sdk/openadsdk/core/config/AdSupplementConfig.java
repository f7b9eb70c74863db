// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdSupplementConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdSupplementConfig {
    public AdSupplementConfig() {}
    public static java.util.List<com.bytedance.sdk.openadsdk.core.config.AdMeta> getItems(com.bytedance.sdk.openadsdk.core.config.AdEntity a0) { return null; }
}
