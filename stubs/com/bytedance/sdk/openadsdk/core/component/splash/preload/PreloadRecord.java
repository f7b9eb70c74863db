// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.preload.PreloadRecord, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.preload;

public class PreloadRecord extends com.bytedance.sdk.openadsdk.core.cache.store.CacheBackend.CacheEntry {
    public PreloadRecord() {}
    public PreloadRecord(java.lang.String a0, int a1, java.lang.String a2) {}
    public java.lang.String adId;
    public java.lang.String slotId;
    public int usageType;
}
