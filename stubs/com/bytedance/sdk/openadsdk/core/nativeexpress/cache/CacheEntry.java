// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

public class CacheEntry {
    public CacheEntry() {}
    public java.lang.Object getData() { return null; }
    public java.lang.String getExtra() { return extra; }
    public java.lang.String getKey() { return key; }
    public java.lang.String getSign() { return sign; }
    public java.lang.Long getTime() { return time; }
    public java.lang.String getType() { return type; }
    public java.lang.String getValue() { return value; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry setExtra(java.lang.String a0) { extra = a0; return this; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry setKey(java.lang.String a0) { key = a0; return this; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry setSign(java.lang.String a0) { sign = a0; return this; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry setTag(java.lang.String a0) { tag = a0; return this; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry setTime(long a0) { time = a0; return this; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry setType(java.lang.String a0) { type = a0; return this; }
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry setValue(java.lang.String a0) { value = a0; return this; }
    private java.lang.String key, value, type, sign, extra, tag, group;
    private java.lang.Long time;
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry setGroup(java.lang.String a0) { group = a0; return this; }
    public java.lang.String getGroup() { return group; }
    public java.lang.String getTag() { return tag; }
}
