// Stand-in for com.bytedance.sdk.component.image.CacheConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class CacheConfig {
    public CacheConfig() {}
    public boolean isByteCacheEnabled() { return false; }
    public boolean isCrossCacheLookup() { return false; }
    public boolean isDiskCacheEnabled() { return false; }
    public boolean isMemoryCacheEnabled() { return false; }
}
