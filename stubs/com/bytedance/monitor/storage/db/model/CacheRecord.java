// Stand-in for com.bytedance.monitor.storage.db.model.CacheRecord, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.monitor.storage.db.model;

public class CacheRecord {
    public CacheRecord() {}
    public java.lang.String key;
    public java.lang.Long timestamp;
}
