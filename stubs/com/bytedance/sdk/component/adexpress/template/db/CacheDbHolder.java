// Stand-in for com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.db;

public class CacheDbHolder {
    public CacheDbHolder() {}
    public static com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder getInstance() { return null; }
    public com.bytedance.sdk.component.ei.s.strategy.RequestLoader getDatabase() { return null; }
    public com.bytedance.sdk.component.adexpress.template.db.TemplateSource getManager() { return null; }
    public com.bytedance.sdk.component.adexpress.template.db.RecordStore getRecordStore() { return null; }
}
