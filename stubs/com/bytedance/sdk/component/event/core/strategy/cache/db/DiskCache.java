// Stand-in for com.bytedance.sdk.component.event.core.strategy.cache.db.DiskCache, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.event.core.strategy.cache.db;

public class DiskCache extends com.bytedance.sdk.component.cache.db.EventCache {
    public DiskCache() { super(null, null, null); }
    public DiskCache(android.content.Context a0, com.bytedance.sdk.component.policy.RetryPolicy a1, com.bytedance.sdk.component.events.model.RequestContext a2) { super(a0, a2, a1); }
    public java.lang.String getTableName() { return null; }
    public com.bytedance.sdk.component.events.model.RequestContext getConfig() { return null; }
}
