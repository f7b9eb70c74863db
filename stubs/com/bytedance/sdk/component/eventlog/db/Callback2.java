// Stand-in for com.bytedance.sdk.component.eventlog.db.Callback2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.db;

public interface Callback2 {
    public default java.lang.String getAdEventTableName() { return null; }
    public default java.lang.String getCacheTableName() { return null; }
    public default android.database.sqlite.SQLiteDatabase getDatabase(android.content.Context a0) { return null; }
    public default java.lang.String getExtTableName() { return null; }
    public default java.lang.String getLogTableName() { return null; }
    public default java.lang.String getStatsTableName() { return null; }
    public default java.lang.String getTableName() { return null; }
}
