// Stand-in for com.bytedance.sdk.openadsdk.core.cache.store.CacheDao, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.cache.store;

public interface CacheDao {
    java.lang.Object ASC = null;
    java.lang.Object DB_EXCLUDE = null;
    java.lang.Object DB_TOTAL = null;
    java.lang.Object DESC = null;
    public default void clear(com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery a0) {}
    public default void deleteByKey(java.lang.String a0) {}
    public default void deleteByPair(java.lang.String a0, java.lang.String a1) {}
    public default void deleteByQuery(com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery a0) {}
    public default void deleteExpired(java.lang.String a0, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery a1) {}
    public default void disable(java.lang.String a0) {}
    public default com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheEntry findEntry(java.lang.String a0, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery a1, long a2) { return null; }
    public default com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheEntry findEntryExcluding(java.lang.String a0, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery a1, long a2, java.util.List<java.lang.String> a3) { return null; }
    public default com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CachedAd get(java.lang.String a0, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery a1, long a2) { return null; }
    public default com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CachedAd get(java.lang.String a0, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery a1, long a2, java.util.List<java.lang.String> a3) { return null; }
    public default void markUnused(java.lang.String a0) {}
    public default void put(java.lang.String a0, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CachedAd a1, boolean a2, long a3, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery a4) {}
    public default void remove(java.lang.String a0) {}
    public default void removeByTag(java.lang.String a0, java.lang.String a1) {}
    public default void removeExpired(java.lang.String a0, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery a1) {}
    public default void saveEntry(java.lang.String a0, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheEntry a1, boolean a2, long a3, com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheQuery a4) {}
    public default void setEnabledByTag(java.lang.String a0, java.lang.String a1, boolean a2) {}
    public default void updateFlag(java.lang.String a0, java.lang.String a1, boolean a2) {}
}
