// Stand-in for com.bytedance.sdk.component.cache.store.CacheEntry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.cache.store;

public class CacheEntry {
    public CacheEntry() {}
    public CacheEntry(java.lang.String a0, java.lang.String a1, boolean a2, int a3, org.json.JSONObject a4, int a5) {}
    public java.lang.String getData() { return null; }
    public org.json.JSONObject getJson() { return null; }
    public java.lang.String getKey() { return null; }
    public int getRetryCount() { return 0; }
    public java.lang.String getUrl() { return null; }
    public java.lang.String getValue() { return null; }
    public int getVersion() { return 0; }
    public boolean isValid() { return false; }
    public void setRetryCount(int a0) {}
    public boolean shouldReplaceRandom() { return false; }
}
