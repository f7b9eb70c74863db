// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

public class CacheEntry {
    public CacheEntry() {}
    public java.lang.Object getData() { return null; }
    public java.lang.Object getExtra() { return null; }
    public java.lang.String getKey() { return null; }
    public java.lang.String getSign() { return null; }
    public java.lang.Long getTime() { return null; }
    public java.lang.Object getType() { return null; }
    public java.lang.String getValue() { return null; }
    public void setExtra(java.lang.String a0) {}
    public com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheEntry setKey(java.lang.String a0) { return null; }
    public void setSign(java.lang.String a0) {}
    public java.lang.Object setTag(java.lang.String a0) { return null; }
    public void setTime(long a0) {}
    public void setType(java.lang.String a0) {}
    public void setValue(java.lang.String a0) {}
}
