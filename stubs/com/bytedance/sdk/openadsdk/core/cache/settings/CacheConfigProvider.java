// Stand-in for com.bytedance.sdk.openadsdk.core.cache.settings.CacheConfigProvider, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.cache.settings;

public class CacheConfigProvider {
    public CacheConfigProvider() {}
    public static com.bytedance.sdk.openadsdk.core.config.AdSettings.AdConfig getConfig(int a0) { return null; }
}
