/*
 * Holds one process-wide instance that acts as its own Callback2 config: it opens a single
 * writable database through CacheDbHelper on first use and hands back decoded SQL for the four
 * config-driven tables. The optional name and key are always null.
 */
package com.bytedance.sdk.component.cache.sqlite;

import textguard.runtime.support.codec.impl.PlaceholderStub;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.stringcodec.runtime.impl.StringDecoder;
import com.bytedance.sdk.component.track.api.Callback2;

/**
 * 数据宿主
 */
public class DatabaseHolder implements Callback2 {

    /**
     * Marked volatile so that the double-checked locking in getDatabase publishes a fully assigned
     * reference to other threads.
     */
    private volatile SQLiteDatabase database;

    public static final DatabaseHolder instance = new DatabaseHolder();

    @Override
    public SQLiteDatabase getDatabase(Context context) {

        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    // The holder passes itself as the helper's config. Only the context from the
                    // first caller is used, and later contexts are ignored once the database
                    // exists.
                    CacheDbHelper db = new CacheDbHelper(context, this);
                    database = db.getWritableDatabase();
                }
            }
        }
        return database;
    }

    @Override
    public String getOptionalName() {
        return null;
    }

    @Override
    public String getOptionalKey() {
        return null;
    }

    @Override
    public String getSqlEventCacheSql() {
        return StringDecoder.decode(new byte[]{}, 180);
    }

    @Override
    public String getDbCacheSql() {
        return StringDecoder.decode(new byte[]{}, 99);
    }

    @Override
    public String getEventStoreSql() {
        return PlaceholderStub.decode(new byte[]{}, 191);
    }

    @Override
    public String getAltDbCacheSql() {
        return PlaceholderStub.decode(new byte[]{}, 218);
    }
}
