// Stand-in for com.bytedance.sdk.component.adexpress.template.core.CacheDbHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.core;

public class CacheDbHolder {
    public CacheDbHolder() {}
    public static com.bytedance.sdk.component.adexpress.template.core.CacheDbHolder getInstance() { return null; }
    public CacheManager getCacheManager() { return null; }
    public com.bytedance.sdk.component.network.NetworkClient getLoaderFactory() { return null; }
    public interface CacheManager { void setCacheSize(int size); }
}
