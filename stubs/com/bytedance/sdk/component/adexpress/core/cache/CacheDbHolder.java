// Stand-in for com.bytedance.sdk.component.adexpress.core.cache.CacheDbHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.core.cache;

public class CacheDbHolder {
    public CacheDbHolder() {}
    public static com.bytedance.sdk.component.adexpress.core.cache.CacheDbHolder getInstance() { return null; }
    public android.view.View getContextProvider() { return null; }
}
