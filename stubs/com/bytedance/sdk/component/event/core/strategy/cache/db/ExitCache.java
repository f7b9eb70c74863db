// Stand-in for com.bytedance.sdk.component.event.core.strategy.cache.db.ExitCache, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.event.core.strategy.cache.db;

public class ExitCache {
    public ExitCache() {}
    public ExitCache(android.content.Context a0, com.bytedance.sdk.component.policy.RetryPolicy a1, com.bytedance.sdk.component.events.model.RequestContext a2) {}
    public java.lang.String getTableName() { return null; }
    public com.bytedance.sdk.component.events.model.RequestContext getConfig() { return null; }
}
