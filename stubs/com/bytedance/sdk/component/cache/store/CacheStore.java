// Stand-in for com.bytedance.sdk.component.cache.store.CacheStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.cache.store;

public interface CacheStore {
    public default void delete(com.bytedance.sdk.component.cache.store.CacheEntry a0) {}
    public default void insert(com.bytedance.sdk.component.cache.store.CacheEntry a0) {}
    public default java.util.List<com.bytedance.sdk.component.cache.store.CacheEntry> queryAll() { return null; }
    public default void update(com.bytedance.sdk.component.cache.store.CacheEntry a0) {}
}
