// Stand-in for com.bytedance.sdk.openadsdk.core.DbConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class DbConfig {
    public DbConfig() {}
    public static class Helper {
        public Helper() {}
        public android.database.sqlite.SQLiteDatabase getWritableDb() { return null; }
        public void init() {}
    }
}
