// Stand-in for com.bytedance.sdk.component.adexpress.cache.config.CacheConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.cache.config;

public class CacheConfig {
    public CacheConfig() {}
    public int getPrimaryMaxSize() { return 0; }
    public int getSecondaryMaxSize() { return 0; }
}
