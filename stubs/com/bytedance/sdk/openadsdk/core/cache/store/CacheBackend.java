// Stand-in for com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.cache.store;

public class CacheBackend {
    public CacheBackend() {}
    public CacheBackend(int a0) {}
    public void clear() {}
    public void disable(java.lang.String a0) {}
    public void evict(java.lang.String a0) {}
    public com.bytedance.sdk.openadsdk.core.component.splash.preload.PreloadRecord get(java.lang.String a0, java.util.List<java.lang.String> a1) { return null; }
    public com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CachedAd get(java.lang.String a0, boolean a1, long a2) { return null; }
    public void put(java.lang.String a0, java.lang.Object a1, boolean a2, long a3) {}
    public void release() {}
    public void remove(java.lang.String a0) {}
    public void remove(java.lang.String a0, java.lang.String a1) {}
    public void removeByTag(java.lang.String a0, java.lang.String a1) {}
    public void setEnabledByTag(java.lang.String a0, java.lang.String a1, boolean a2) {}
    public static class CacheEntry {
        public CacheEntry() {}
        public CacheEntry(java.lang.String a0, long a1, long a2, java.lang.String a3) {}
        public java.lang.String adId;
        public long createdAt;
        public java.lang.String data;
        public long expireAt;
        public java.lang.String extra;
        public int type;
    }
    public static class CacheQuery {
        public CacheQuery() {}
        public int getLimit() { return 0; }
        public com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.SortType getSortType() { return null; }
        public java.lang.String getTag() { return null; }
        public com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.QueryType getType() { return null; }
        public boolean isTemporary() { return false; }
        public boolean requiresValid() { return false; }
    }
    public static class CachedAd {
        public CachedAd() {}
        public CachedAd(java.lang.String a0, long a1, long a2, java.lang.String a3) {}
        public long cacheTime;
        public java.lang.String data;
        public long startTime;
        public java.lang.String tag;
    }
    public enum SortType { ASC, DESC }
    public enum QueryType { DB_EXCLUDE, DB_TOTAL }
}
