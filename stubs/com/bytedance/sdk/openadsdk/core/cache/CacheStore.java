// Stand-in for com.bytedance.sdk.openadsdk.core.cache.CacheStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.cache;

public class CacheStore {
    public CacheStore() {}
    public static Limiter forTag(java.lang.String a0, java.lang.Object a1) { return null; }
    public interface Limiter { void applyLimit(com.bytedance.sdk.openadsdk.core.config.AdSettings.LimitConfig a0); }
}
