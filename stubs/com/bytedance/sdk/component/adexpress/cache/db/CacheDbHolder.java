// Stand-in for com.bytedance.sdk.component.adexpress.cache.db.CacheDbHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.cache.db;

public class CacheDbHolder {
    public CacheDbHolder() {}
    public static com.bytedance.sdk.component.adexpress.cache.db.CacheDbHolder getInstance() { return null; }
    public android.view.View getDisplayConfig() { return null; }
}
