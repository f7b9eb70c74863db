// Stand-in for com.bytedance.core.monitor.db.DbStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.monitor.db;

public class DbStore {
    public DbStore() {}
    public static com.bytedance.core.monitor.db.DbStore getInstance() { return null; }
    public void init(android.content.Context a0) {}
}
