// Stand-in for com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.db;

public class CacheDbHolder {
    public CacheDbHolder() {}
    public static com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder getInstance() { return null; }
    public com.bytedance.sdk.component.ei.s.strategy.RequestLoader getDatabase() { return null; }
    public com.bytedance.sdk.component.adexpress.template.db.TemplateSource getManager() { return null; }
    public com.bytedance.sdk.component.adexpress.template.db.RecordStore getRecordStore() { return null; }
    public com.bytedance.sdk.component.adexpress.template.config.CacheConfig getConfig() { return null; }
    public android.view.View getDisplayConfig() { return null; }
    public com.bytedance.sdk.component.adexpress.template.db.TemplateSource getContextProvider() { return null; }
    public com.bytedance.sdk.component.adexpress.template.db.CacheSizeManager getCacheManager() { return null; }
    public com.bytedance.sdk.component.adexpress.template.db.LoaderFactory getLoaderFactory() { return null; }
    public java.lang.Object getSettings() { return null; }
}
