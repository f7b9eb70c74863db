// Stand-in for com.bytedance.sdk.component.track.api.Callback2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.track.api;

public interface Callback2 {
    public default java.lang.String getAltDbCacheSql() { return null; }
    public default android.database.sqlite.SQLiteDatabase getDatabase(android.content.Context a0) { return null; }
    public default java.lang.String getDbCacheSql() { return null; }
    public default java.lang.String getEventStoreSql() { return null; }
    public default java.lang.String getOptionalKey() { return null; }
    public default java.lang.String getOptionalName() { return null; }
    public default java.lang.String getSqlEventCacheSql() { return null; }
}
