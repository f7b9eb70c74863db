// Stand-in for com.bytedance.sdk.openadsdk.core.DbManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class DbManager {
    public DbManager() {}
    public static com.bytedance.sdk.openadsdk.core.DbManager get(android.content.Context a0) { return null; }
    public com.bytedance.sdk.openadsdk.core.DbConfig.Helper getHelper() { return null; }
    public DbAdapter getDbAdapter() { return null; }
    public static class DbAdapter {
        public android.database.Cursor query(java.lang.String a0, java.lang.String[] a1, java.lang.String a2, java.lang.String[] a3, java.lang.String a4, java.lang.String a5, java.lang.String a6) { return null; }
        public int delete(java.lang.String a0, java.lang.String a1, java.lang.String[] a2) { return 0; }
        public void execSql(java.lang.String a0) {}
        public void beginTransaction() {}
        public void setTransactionSuccessful() {}
        public void endTransaction() {}
        public long insert(java.lang.String a0, java.lang.String a1, android.content.ContentValues a2) { return 0; }
        public int update(java.lang.String a0, android.content.ContentValues a1, java.lang.String a2, java.lang.String[] a3) { return 0; }
    }
}
