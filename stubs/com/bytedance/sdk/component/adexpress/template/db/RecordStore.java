// Stand-in for the store of template cache records that CacheDbHolder.getRecordStore() hands the adexpress cache (part of the Pangle ad SDK that the tree lacks; ad services are not rebuilt): the members DbCacheManager calls.
package com.bytedance.sdk.component.adexpress.template.db;

public interface RecordStore {
    void delete(java.lang.String key, java.lang.String md5);
    void update(java.lang.String key, com.bytedance.sdk.component.adexpress.template.model.AdCacheRecord record);
}
