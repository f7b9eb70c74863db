// Stand-in for com.bytedance.sdk.component.adexpress.template.model.AdCacheRecord, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.model;

public class AdCacheRecord {
    public AdCacheRecord() {}
    public AdCacheRecord(java.lang.String a0, java.lang.String a1, java.lang.String a2) {}
    public java.lang.Object getData() { return null; }
    public java.lang.Object getId() { return null; }
    public java.lang.String getKey() { return null; }
    public java.lang.String getMd5() { return null; }
    public java.lang.String getTableName() { return null; }
    public java.lang.String getTemplateId() { return null; }
}
